/*
 * Adds newly scanned Xml files to the Xml tab and drops removed ones. Each scanned regular file
 * whose path ends with one of xmlExtensions becomes a FileItem, marked favourite when the saved
 * favourite list holds its path, and goes to the head of the fragment's list. The list is then
 * redrawn or built, the list or empty view is shown, and the saved sort order is applied. Removal
 * paths go to removeFiles last, after any additions.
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

public final class XmlFilesLoadedListener implements ResultCallback {
    public final XmlFragment fragment;

    public XmlFilesLoadedListener(XmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        // A null or empty list of files adds nothing. Removals are applied either way.
        if (scanResult.files != null && scanResult.files.size() != 0) {
            ArrayList<File> scannedFiles = scanResult.files;
            if (scannedFiles == null) {
                scannedFiles = new ArrayList<>();
            }
            // Read once per result, so all new items share one snapshot of the favourites.
            ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            for (int i = 0; i < scannedFiles.size(); i++) {
                File file = scannedFiles.get(i);
                ArrayList<FileItem> files = this.fragment.files;
                // Directories and other non-files are skipped but still trigger the refresh below.
                if (file.isFile() && file.getPath() != null) {
                    String path = file.getPath();
                    // Only files with one of the fragment's extensions are listed.
                    boolean matches = false;
                    // The loop keeps running after a match, though one matching suffix is enough;
                    // endsWith compares case exactly.
                    for (String extension : this.fragment.xmlExtensions) {
                        if (path.endsWith(extension)) {
                            matches = true;
                        }
                    }
                    if (matches) {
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
                        // Index 0 puts each new item at the head; the later sortByMode call sets
                        // the final order.
                        files.add(0, fileItem);
                    }
                }
                // Refresh and sort run once per scanned file, so n scanned files mean n redraws
                // and n sorts.
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                } else {
                    this.fragment.setupList();
                }
                if (files == null || files.size() == 0) {
                    this.fragment.recyclerView.setVisibility(View.GONE);
                    this.fragment.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    this.fragment.llEmpty.setVisibility(View.GONE);
                }
                this.fragment.sortByMode(FilePrefs.getSortOrder(this.fragment.getActivity()));
            }
        }
        // This sits outside the files check, so it runs even for a result that only lists removed
        // paths.
        if (scanResult.paths != null && scanResult.paths.size() != 0) {
            this.fragment.removeFiles(scanResult.paths);
        }
    }
}
