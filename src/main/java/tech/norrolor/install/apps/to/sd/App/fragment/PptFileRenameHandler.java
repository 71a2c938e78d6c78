/*
 * After a file move or rename, finds the list entry with the old path, gives it the new path and
 * name, then refreshes the adapter, or builds the list if there is no adapter yet. Last, it shows
 * either the list or the empty view.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import events.FileMoveEvent;
import model.FileItem;

public final class PptFileRenameHandler implements ResultCallback {

    public final PptFragment fragment;


    @Override
    public final void onResult(Object event) {
        FileMoveEvent e = (FileMoveEvent) event;
        // The event is skipped if either file is missing or the new file does not exist on disk.
        if (e.newFile != null && e.oldFile != null && e.newFile.exists()) {
            File origFile = e.oldFile;
            ArrayList<FileItem> files = fragment.files;
            if (!(files == null || files.size() == 0)) {
                for (int i = 0; i < files.size(); i++) {
                    // The path match ignores case, and the loop stops at the first matching entry.
                    if (origFile.getPath().equalsIgnoreCase(files.get(i).path)) {
                        files.get(i).path = e.newFile.getPath();
                        files.get(i).name = e.newFile.getName();
                        break;
                    }
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.setupList();
            }
            // files was read before the refresh, so this test uses that same list.
            if (files == null || files.size() == 0) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }
    }

    public PptFileRenameHandler(PptFragment pptFragment) {
        this.fragment = pptFragment;
    }
}
