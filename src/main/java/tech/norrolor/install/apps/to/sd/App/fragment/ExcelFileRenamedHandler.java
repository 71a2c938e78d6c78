/*
 * Updates the Excel list after a file is renamed or moved. When the event carries both files and
 * the new one exists on disk, the first item whose path equals the old path, ignoring case, takes
 * the new path and name. The list is then redrawn through the adapter, or built with showFiles()
 * when no adapter exists yet, and either the list or the empty view is shown.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileMoveEvent;

public final class ExcelFileRenamedHandler implements ResultCallback {
    public final ExcelFragment fragment;

    public ExcelFileRenamedHandler(ExcelFragment excelFragment) {
        this.fragment = excelFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FileMoveEvent fileMoveEvent = (FileMoveEvent) obj;
        // An event whose new file is missing on disk leaves both the items and the views
        // untouched.
        if (fileMoveEvent.newFile != null && fileMoveEvent.oldFile != null && fileMoveEvent.newFile.exists()) {
            if (!(this.fragment.files == null || this.fragment.files.size() == 0)) {
                for (int i = 0; i < this.fragment.files.size(); i++) {
                    if (fileMoveEvent.oldFile.getPath().equalsIgnoreCase(this.fragment.files.get(i).path)) {
                        this.fragment.files.get(i).path = fileMoveEvent.newFile.getPath();
                        this.fragment.files.get(i).name = fileMoveEvent.newFile.getName();
                        // Stops at the first match, so only one item is renamed even if others
                        // hold the old path in different case.
                        break;
                    }
                }
            }
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.showFiles();
            }
            if (this.fragment.files == null || this.fragment.files.size() == 0) {
                this.fragment.recyclerView.setVisibility(View.GONE);
                this.fragment.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.llEmpty.setVisibility(View.GONE);
        }
    }
}
