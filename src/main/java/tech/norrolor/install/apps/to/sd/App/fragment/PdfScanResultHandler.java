/*
 * Merges the outcome of a file scan into the PDF list. For each scanned regular file whose path
 * ends with one of the fragment's extensions, it builds a FileItem with name, path, size,
 * modification time, MIME type and a favourite flag taken from the stored favourite list, and
 * inserts it at the front of files. The list is then redrawn or set up, shown or hidden, and
 * re-sorted by the saved sort order. Paths that the event lists as removed are passed to
 * removeFiles() afterwards.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import events.ScanResult;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import model.FileItem;

public final class PdfScanResultHandler implements ResultCallback {
    public final PdfFragment fragment;

    public PdfScanResultHandler(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        if (!(scanResult.files == null || scanResult.files.size() == 0)) {
            ArrayList<File> files = scanResult.files != null ? scanResult.files : new ArrayList<>();
            // Read once per event, so every favourite check below looks in the same stored list.
            ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                boolean matchesExtension = false;
                if (file.isFile() && file.getPath() != null) {
                    String path = file.getPath();
                    String[] extensions = this.fragment.extensions;
                    int length = extensions.length;
                    int j = 0;
                    while (j < length) {
                        // Matching is a plain case-sensitive suffix test; if the array held
                        // ".pdf", a file named REPORT.PDF would be skipped.
                        if (path.endsWith(extensions[j])) {
                            matchesExtension = true;
                            break;
                        }
                        j++;
                    }
                    if (matchesExtension) {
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
                        // The front position is provisional, because the sort at the end of each
                        // pass sets the final order.
                        this.fragment.files.add(0, fileItem);
                    }
                }
                // This refresh, the visibility choice and the sort run once for every scanned
                // file, matching or not, so a scan of 3 files sorts the list three times.
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                } else {
                    // When no adapter exists yet, setupList() builds the list view from files
                    // instead.
                    this.fragment.setupList();
                }
                if (this.fragment.files == null || this.fragment.files.size() == 0) {
                    this.fragment.recyclerView.setVisibility(View.GONE);
                    this.fragment.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    this.fragment.llEmpty.setVisibility(View.GONE);
                }
                this.fragment.sortByMode(FilePrefs.getSortOrder(this.fragment.getActivity()));
            }
        }
        // Removed paths are dropped also when the scan brings no files.
        if (scanResult.paths != null && scanResult.paths.size() != 0) {
            this.fragment.removeFiles(scanResult.paths);
        }
    }
}
