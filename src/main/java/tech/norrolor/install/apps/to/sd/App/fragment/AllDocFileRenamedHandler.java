/*
 * Follows a rename or move reported by a FileMoveEvent in the all-documents list. The matching
 * item gets its path and name from the new file, and the list is redrawn, or built with
 * showFiles() if it has no adapter yet. The list or the empty view is then shown, depending on
 * whether any items remain.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import events.FileMoveEvent;
import model.FileItem;

public final class AllDocFileRenamedHandler implements ResultCallback {

    public final AllDocumentFragment allDocFragment;


    public AllDocFileRenamedHandler(AllDocumentFragment allDocFragment2) {
        this.allDocFragment = allDocFragment2;
    }

    @Override
    public final void onResult(Object evt) {
        FileMoveEvent event = (FileMoveEvent) evt;
        File from = event.oldFile;
        File to = event.newFile;
        // Nothing changes unless both files are given and the new one exists on disk, so a rename
        // that failed leaves the list untouched.
        if (to != null && from != null && to.exists()) {
            ArrayList<FileItem> files = this.allDocFragment.files;
            if (files != null && files.size() != 0) {
                for (int i = 0; i < files.size(); i++) {
                    // Paths are compared ignoring case and the loop stops at the first hit, so
                    // only one entry changes; for example, old path "/sdcard/Doc.PDF" matches an
                    // entry "/sdcard/doc.pdf".
                    if (from.getPath().equalsIgnoreCase(files.get(i).path)) {
                        files.get(i).path = event.newFile.getPath();
                        files.get(i).name = event.newFile.getName();
                        break;
                    }
                }
            }
            if (this.allDocFragment.adapter != null) {
                this.allDocFragment.adapter.notifyDataSetChanged();
            } else {
                this.allDocFragment.showFiles();
            }
            // A null or empty list shows the empty view and returns early.
            if (files == null || files.size() == 0) {
                this.allDocFragment.recyclerView.setVisibility(View.GONE);
                this.allDocFragment.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            this.allDocFragment.recyclerView.setVisibility(View.VISIBLE);
            this.allDocFragment.llEmpty.setVisibility(View.GONE);
        }
    }
}
