/*
 * Applies a scan result to the spreadsheet list. Each scanned entry that is a regular file and
 * whose path ends with one of the fragment's extensions becomes a FileItem. It is marked favourite
 * when the saved favourite list holds its path, and it is inserted at the top. After each scanned
 * entry, the list is redrawn or built, the empty view is toggled and the items are re-sorted by
 * the saved sort order. Paths in the result's paths list are then passed to removeFiles, whether
 * or not any files were added.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import events.ScanResult;
import model.FileItem;

public final class ExcelFilesAddedHandler implements ResultCallback {

    public final ExcelFragment excelFragment;

    public ExcelFilesAddedHandler(ExcelFragment excelFragment2) {
        this.excelFragment = excelFragment2;
    }

    @Override
    public final void onResult(Object evt) {
        ScanResult scanResult = (ScanResult) evt;
        if (scanResult.files != null && scanResult.files.size() != 0) {
            ArrayList<File> newFiles = scanResult.files;
            if (newFiles == null) {
                newFiles = new ArrayList<>();
            }
            // The saved favourites are read once, before the loop, and only looked up;
            // ArrayList.contains needs the exact path string, case included.
            ArrayList<String> preFavList = FilePrefs.getFavouriteList(this.excelFragment.getActivity());
            for (int i = 0; i < newFiles.size(); i++) {
                File file = newFiles.get(i);
                ArrayList<FileItem> files = this.excelFragment.files;
                if (file.isFile()) {
                    if (file.getPath() != null) {
                        String path = file.getPath();
                        boolean isSelectedFormat = false;
                        int length = this.excelFragment.extensions.length;
                        int i2 = 0;
                        // Scans the extensions in order and stops at the first match. endsWith is
                        // case-sensitive, so a path that differs in letter case from every entry
                        // is left out.
                        while (true) {
                            if (i2 >= length) {
                                break;
                            } else if (path.endsWith(this.excelFragment.extensions[i2])) {
                                isSelectedFormat = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (isSelectedFormat) {
                            // New items start unselected and outside selection mode, whatever
                            // state the list is in.
                            FileItem item = new FileItem();
                            item.name = file.getName();
                            item.path = file.getPath();
                            item.size = file.length();
                            item.lastModified = file.lastModified();
                            if (preFavList.contains(file.getPath())) {
                                item.favourite = true;
                            } else {
                                item.favourite = false;
                            }
                            item.type = FileUtils.getMimeType(file.getPath());
                            item.selected = false;
                            item.selectionMode = false;
                            // Index 0 puts the new item first until the sort below moves it.
                            files.add(0, item);
                        }
                    }
                }
                // Redraw, empty-view toggle and sort sit inside the loop, so they run once for
                // every scanned entry, skipped ones included.
                if (this.excelFragment.adapter != null) {
                    this.excelFragment.adapter.notifyDataSetChanged();
                } else {
                    this.excelFragment.showFiles();
                }
                if (files == null || files.size() == 0) {
                    this.excelFragment.recyclerView.setVisibility(View.GONE);
                    this.excelFragment.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.excelFragment.recyclerView.setVisibility(View.VISIBLE);
                    this.excelFragment.llEmpty.setVisibility(View.GONE);
                }
                // Because the sort runs after the insert, a new item ends where the saved sort
                // order places it.
                this.excelFragment.sortFiles(FilePrefs.getSortOrder(this.excelFragment.getActivity()));
            }
        }
        if (scanResult.paths != null && scanResult.paths.size() != 0) {
            // Removals come last, after any additions from the same result.
            this.excelFragment.removeFiles(scanResult.paths);
        }
    }
}
