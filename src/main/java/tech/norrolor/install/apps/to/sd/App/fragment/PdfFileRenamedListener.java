/*
 * Updates the Pdf tab after a file is moved or renamed. The first item whose path matches the old
 * file's path, ignoring case, takes the new path and name. The list is then redrawn or built, and
 * the list or the empty view is shown.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.util.ArrayList;

import callback.ResultCallback;
import events.FileMoveEvent;
import model.FileItem;

public final class PdfFileRenamedListener implements ResultCallback {
    public final PdfFragment fragment;

    public PdfFileRenamedListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    @Override
    public final void onResult(Object obj) {
        FileMoveEvent fileMoveEvent = (FileMoveEvent) obj;
        // Nothing happens unless both files are given and the new one exists on disk, so a failed
        // move leaves the list as it was.
        if (fileMoveEvent.newFile != null && fileMoveEvent.oldFile != null && fileMoveEvent.newFile.exists()) {
            ArrayList<FileItem> files = this.fragment.files;
            if (files != null && files.size() != 0) {
                for (int i = 0; i < files.size(); i++) {
                    if (fileMoveEvent.oldFile.getPath().equalsIgnoreCase(files.get(i).path)) {
                        files.get(i).path = fileMoveEvent.newFile.getPath();
                        files.get(i).name = fileMoveEvent.newFile.getName();
                        // Only the first match is renamed.
                        break;
                    }
                }
            }
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, setupList builds the list instead of redrawing it.
                this.fragment.setupList();
            }
            // For an empty list, hide the list and show the empty view.
            if (files == null || files.size() == 0) {
                this.fragment.recyclerView.setVisibility(View.GONE);
                this.fragment.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.llEmpty.setVisibility(View.GONE);
        }
    }
}
