/*
 * Takes a scan result for the APK screen and brings ApkActivity's list in line with it. Newly
 * found files become ApkItem entries with name, path, size, a second-precision date and an icon,
 * and the list is then re-sorted by the saved sort order. Paths reported as removed are dropped
 * from the list afterwards. The handler works directly on the activity's apkList, adapter,
 * recyclerView and llEmpty, and after each phase shows either the list or the empty view depending
 * on whether apkList has entries. Within one call, additions always run before removals.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.View;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import callback.ResultCallback;

import model.ApkItem;

import app.filemanager.FilePrefs;

import events.ScanResult;

import app.listeners.SortByDateComparator;
import app.listeners.SortByNameComparator;
import app.listeners.SortBySizeComparator;

public final class ApkScanResultHandler implements ResultCallback {

    /**
     * Activity whose list, adapter and views this handler reads and changes; it is set once in the
     * constructor.
     */
    public final ApkActivity activity;

    public ApkScanResultHandler(ApkActivity apkActivity) {
        this.activity = apkActivity;
    }

    // Adds newly found APK files to the list, then drops the removed ones
    @Override
    public final void onResult(Object result) {
        // The result must be a ScanResult; any other object throws ClassCastException here.
        ScanResult scanResult = (ScanResult) result;

        // Additions are skipped when files is null or empty, or when type is 3.
        if (!(scanResult.files == null || scanResult.files.size() == 0 || scanResult.type == 3)) {
            ArrayList<File> scannedApks = scanResult.files;

            // The pattern keeps whole seconds only, so the format-then-parse below drops
            // milliseconds: a lastModified of 12:00:05.750 is stored as 12:00:05.000. Both steps
            // use the default locale and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");

            for (int i = 0; i < scannedApks.size(); i++) {
                File file = scannedApks.get(i);
                PackageManager packageManager = this.activity.getPackageManager();

                String sizeString = Formatter.formatShortFileSize(this.activity, file.length());

                // A file is skipped when its formatted size text equals "0 B", ignoring case. This
                // compares the formatter's text rather than file.length() directly.
                if (!sizeString.equalsIgnoreCase("0 B")) {

                    ApkItem apkItem = new ApkItem();
                    apkItem.name = file.getName();
                    apkItem.path = file.getPath();
                    apkItem.checked = false;
                    apkItem.selected = false;
                    apkItem.size = file.length();

                    try {
                        String modifiedDate = dateFormat.format(file.lastModified());
                        apkItem.lastModifiedDate = dateFormat.parse(modifiedDate);
                    } catch (ParseException e) {
                        // A parse failure is only logged, and lastModifiedDate is left unset here.
                        e.printStackTrace();
                    }
                    // Flags 0 asks only for the basic package data; packageName and
                    // applicationInfo are what is used below.
                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), 0);
                    // A file that is no readable APK (another screen's scan) is skipped.
                    if (packageInfo == null) continue;

                    try {
                        // This lookup only succeeds for an installed package with that name, and
                        // then returns the installed app's icon.
                        apkItem.icon = this.activity.getPackageManager().getApplicationIcon(packageInfo.packageName);
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                        // For an archive whose package is not installed, pointing both source
                        // paths at the file lets loadIcon read the icon from the APK itself.
                        packageInfo.applicationInfo.sourceDir = file.getPath();
                        packageInfo.applicationInfo.publicSourceDir = file.getPath();
                        apkItem.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    }

                    // Each new item is inserted at index 0, so before sorting the last file in
                    // files ends up first.
                    this.activity.apkList.add(0, apkItem);
                    this.activity.adapter.notifyDataSetChanged();
                }
            }
            if (!(this.activity.apkList == null || this.activity.apkList.size() == 0)) {
                // Sort order: 2 name Z to A, 3 and 4 size largest or smallest first, 5 and 6 date
                // newest or oldest first, and 1 or any other value calls sortByDefault.
                int sortOrder = FilePrefs.getSortOrder(this.activity);
                if (sortOrder != 1) {
                    if (sortOrder == 2) {
                        Collections.sort(this.activity.apkList, new SortByNameComparator());
                    } else if (sortOrder == 3) {
                        Collections.sort(this.activity.apkList, new SortBySizeComparator(true));
                    } else if (sortOrder == 4) {
                        Collections.sort(this.activity.apkList, new SortBySizeComparator(false));
                    } else if (sortOrder == 5) {
                        Collections.sort(this.activity.apkList, new SortByDateComparator(true));
                    } else if (sortOrder == 6) {
                        Collections.sort(this.activity.apkList, new SortByDateComparator(false));
                    } else {
                        this.activity.sortByDefault();
                    }
                } else {
                    this.activity.sortByDefault();
                }
            }
            // Without an adapter, initAdapter is called instead of notifying.
            if (this.activity.adapter != null) {
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.initAdapter();
            }

            if (this.activity.apkList == null || this.activity.apkList.size() == 0) {
                this.activity.recyclerView.setVisibility(View.GONE);
                this.activity.llEmpty.setVisibility(View.VISIBLE);
            } else {
                this.activity.recyclerView.setVisibility(View.VISIBLE);
                this.activity.llEmpty.setVisibility(View.GONE);
            }
        }

        // Removals run even for type 3 results or when files was null or empty, so a result may
        // carry only removals.
        if (!(scanResult.paths == null || scanResult.paths.size() == 0)) {
            if (!(this.activity.apkList == null || this.activity.apkList.size() == 0)) {
                for (int i = 0; i < scanResult.paths.size(); i++) {
                    for (int j = 0; j < this.activity.apkList.size(); j++) {
                        // The match is case-insensitive on the full path. The break removes at
                        // most one item per path and ends the inner loop right after remove shifts
                        // later indexes. For example, paths ["/a.apk"] with two items at /a.apk
                        // removes only the first.
                        if (this.activity.apkList.get(j).path.equalsIgnoreCase(scanResult.paths.get(i))) {
                            this.activity.apkList.remove(j);
                            break;
                        }
                    }
                }

                // After removals, the adapter refresh and the list-or-empty toggle repeat the same
                // steps as after additions.
                if (this.activity.adapter != null) {
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    this.activity.initAdapter();
                }

                if (this.activity.apkList == null || this.activity.apkList.size() == 0) {
                    this.activity.recyclerView.setVisibility(View.GONE);
                    this.activity.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.activity.recyclerView.setVisibility(View.VISIBLE);
                    this.activity.llEmpty.setVisibility(View.GONE);
                }
            }
        }
    }
}
