/*
 * Adds files from a ScanResult to the Text fragment's list. Regular files whose path ends with one
 * of the fragment's text extensions become FileItems with size, modified time, MIME type and a
 * favourite flag taken from the stored list. After every scanned entry it refreshes the list (or
 * shows it the first time), toggles the empty view and re-sorts. Any paths in the result are then
 * passed to removeFiles.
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

public final class TextLoadListener implements ResultCallback {
    public final TextFragment fragment;

    public TextLoadListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        // Returning here also skips removeFiles, so a result carrying only removed paths and no
        // files changes nothing in this fragment.
        if (scanResult.files == null || scanResult.files.size() == 0) {
            return;
        }
        ArrayList<File> scannedFiles;
        if (scanResult.files == null) {
            scannedFiles = new ArrayList<>();
        } else {
            scannedFiles = scanResult.files;
        }
        ArrayList<String> favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
        for (int i = 0; i < scannedFiles.size(); i++) {
            File file = scannedFiles.get(i);
            if (file.isFile() && file.getPath() != null) {
                boolean matched = false;
                // matched stays true once any extension fits; the loop goes on checking the rest
                // without changing the outcome.
                for (String extension : this.fragment.textExtensions) {
                    if (file.getPath().endsWith(extension)) {
                        matched = true;
                    }
                }
                if (matched) {
                    FileItem fileItem = new FileItem();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    fileItem.size = file.length();
                    fileItem.lastModified = file.lastModified();
                    fileItem.type = FileUtils.getMimeType(file.getPath());
                    if (favouriteList.contains(file.getPath())) {
                        fileItem.favourite = true;
                    } else {
                        fileItem.favourite = false;
                    }
                    fileItem.selected = false;
                    fileItem.selectionMode = false;
                    // The position at the front is replaced by the later sortFiles call, which
                    // sets the final order.
                    this.fragment.files.add(0, fileItem);
                }
            }
            // The list is refreshed and re-sorted after each scanned file.
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.showFiles();
            }
            if (this.fragment.files == null || this.fragment.files.size() == 0) {
                this.fragment.recyclerView.setVisibility(View.GONE);
                this.fragment.llEmpty.setVisibility(View.VISIBLE);
            } else {
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.llEmpty.setVisibility(View.GONE);
            }
            this.fragment.sortFiles(FilePrefs.getSortOrder(this.fragment.getActivity()));
        }
        // Removal follows the additions, so it runs on the list including the files just added.
        if (scanResult.paths == null || scanResult.paths.size() == 0) {
            return;
        }
        this.fragment.removeFiles(scanResult.paths);
    }
}
