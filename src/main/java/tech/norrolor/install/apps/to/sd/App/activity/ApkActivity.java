/*
 * Configures MediaActivity with the APK MIME type and the "APK" tag, and keeps the rows in
 * apkList, which items() hands to the base class. New scans, sorting, delete completion and
 * renames are passed to Apk-prefixed helpers that receive this activity.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.ArrayList;

import app.listeners.ApkSortRunnable;
import events.ScanResult;
import model.ApkItem;

/**
 * The APK files on storage with their package icons; a tap hands one to the package installer.
 * Scans from other screens reach the list through ApkScanResultHandler.
 */
public class ApkActivity extends MediaActivity {
    public ArrayList<ApkItem> apkList = new ArrayList<>();

    public ApkActivity() {
        super("application/vnd.android.package-archive", "APK");
    }

    @Override
    public ArrayList<ApkItem> items() {
        return apkList;
    }

    @Override
    public void showFiles(ScanResult result) {
        // The scan goes through ApkScanResultHandler first, then updateView runs.
        new ApkScanResultHandler(this).onResult(result);
        updateView();
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // The given code is not passed on; ApkSortRunnable runs with this activity alone.
        new ApkSortRunnable(this).run();
    }

    public void sortByDefault() {
        // Code 1 is the name-ascending code of the sort dialog.
        sortFiles(1);
    }

    @Override
    public Runnable deleteDone() {
        return new ApkDeleteDoneRunnable(this);
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText text, Dialog dialog) {
        return new ApkRenameClickListener(this, file, text, dialog);
    }
}
