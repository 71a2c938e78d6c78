/*
 * Turns a ScanResult into document entries for the AllDocument fragment. Each scanned regular file
 * whose path ends with one of the fragment's extensions becomes a FileItem, flagged favourite if
 * its path is in the stored favourite list, and is inserted into the fragment's files. After each
 * scanned entry the view is refreshed, either the empty view or the list is shown, and the list is
 * re-sorted by the stored sort order. Any paths listed in the result are then handed to the
 * fragment's removeFiles.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import events.ScanResult;
import model.FileItem;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;

public final class AllDocLoadListener implements ResultCallback {
    public final AllDocumentFragment fragment;

    public AllDocLoadListener(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        // An event with no files adds nothing, but its removed list is still applied below.
        if (scanResult.files != null && scanResult.files.size() != 0) {
            int matched;
            ArrayList<File> scannedFiles;
            if (scanResult.files == null) {
                scannedFiles = new ArrayList<>();
            } else {
                scannedFiles = scanResult.files;
            }
            // The favourite list is read once per event and reused for every scanned file.
            ArrayList<String> favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            for (int index = 0; index < scannedFiles.size(); index++) {
                File file = scannedFiles.get(index);
                // Directories and entries without a path add nothing, yet the refresh, visibility
                // and sort steps below still run for them.
                if (!(!file.isFile() || file.getPath() == null)) {
                    matched = 0;
                    for (String extension : this.fragment.fileExtensions) {
                        // endsWith is case-sensitive, and the first matching extension ends the
                        // search. For example, if the list holds ".pdf", a path ending ".pdf"
                        // matches but one ending ".PDF" does not.
                        if (file.getPath().endsWith(extension)) {
                            matched = 1;
                            break;
                        }
                    }
                    if (matched != 0) {
                        FileItem fileItem = new FileItem();
                        fileItem.name = file.getName();
                        fileItem.path = file.getPath();
                        fileItem.size = file.length();
                        fileItem.lastModified = file.lastModified();
                        if (favouriteList.contains(file.getPath())) {
                            fileItem.favourite = true;
                        } else {
                            fileItem.favourite = false;
                        }
                        fileItem.type = FileUtils.getMimeType(file.getPath());
                        fileItem.selected = false;
                        fileItem.selectionMode = false;
                        // Each new item goes to the front; its final position comes from the
                        // sortFiles call below.
                        this.fragment.files.add(0, fileItem);
                    }
                }
                // The list is refreshed and re-sorted after each scanned file.
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                } else {
                    // With no adapter yet, showFiles creates it, so later files in the same scan
                    // take the notify path.
                    this.fragment.showFiles();
                }
                if (this.fragment.files == null || this.fragment.files.size() == 0) {
                    this.fragment.recyclerView.setVisibility(View.GONE);
                    this.fragment.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    this.fragment.llEmpty.setVisibility(View.GONE);
                }
                // The sort order is read from FilePrefs on every scanned entry, so a result with
                // 10 files reads it and sorts 10 times.
                this.fragment.sortFiles(FilePrefs.getSortOrder(this.fragment.getActivity()));
            }
        }
        if (scanResult.paths != null && scanResult.paths.size() != 0) {
            // Removal runs after the additions of the same event.
            this.fragment.removeFiles(scanResult.paths);
        }
    }
}
