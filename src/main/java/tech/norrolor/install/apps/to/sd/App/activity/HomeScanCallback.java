/*
 * Builds HomeActivity's recent-files list from a directory scan. A file is added to the front of
 * recentList when its name does not start with a dot, it is a regular file, its MIME type is
 * non-null, and its modified day is today or one of the six days before. A subdirectory that does
 * not start with a dot is passed to HomeActivity.scanDirectory. The image worker is then queued if
 * an image was added, and the adapter is notified or created. The result's paths go to
 * processPaths, and refreshViews runs last.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import callback.ResultCallback;
import events.ScanResult;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;
import app.filemanager.AppState;
import app.filemanager.FileUtils;

public final class HomeScanCallback implements ResultCallback {
    public final HomeActivity activity;

    @Override
    public final void onResult(Object result) {
        ScanResult scanResult = (ScanResult) result;
        // The file block runs only for a non-null, non-empty file list; paths are handled below in
        // any case.
        if (scanResult.files != null && scanResult.files.size() != 0) {
            ArrayList<File> filesList = scanResult.files;
            // Only files modified today or in the six days before count as recent
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
            // Days are compared as formatted text in the default time zone, so a file counts by
            // its calendar day rather than by a span of hours: a file changed late in the evening
            // six days ago still matches.
            String today = sdf.format(Calendar.getInstance().getTime());
            Calendar calendar = Calendar.getInstance();
            // Each step goes back one more day, so seven days are accepted in total.
            calendar.add(Calendar.DATE, -1);
            String yesterday = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String twoDaysAgo = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String threeDaysAgo = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String fourDaysAgo = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String fiveDaysAgo = sdf.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String sixDaysAgo = sdf.format(calendar.getTime());
            boolean startLoader = false;
            for (int i = 0; i < filesList.size(); i++) {
                File file = filesList.get(i);
                // Dot-prefixed names are skipped, whether they are files or directories.
                if (!file.getName().startsWith(".")) {
                    if (file.isFile()) {
                        // The long timestamp is accepted because SimpleDateFormat formats any
                        // Number as milliseconds.
                        String fileDate = sdf.format(file.lastModified());
                        String mimeType = FileUtils.getMimeType(file.getPath());
                        if (mimeType != null && (fileDate.equalsIgnoreCase(today) || fileDate.equalsIgnoreCase(yesterday) || fileDate.equalsIgnoreCase(twoDaysAgo) || fileDate.equalsIgnoreCase(threeDaysAgo) || fileDate.equalsIgnoreCase(fourDaysAgo) || fileDate.equalsIgnoreCase(fiveDaysAgo) || fileDate.equalsIgnoreCase(sixDaysAgo))) {
                            FileItem2 recentDataModel = new FileItem2();
                            recentDataModel.name = file.getName();
                            recentDataModel.path = file.getPath();
                            // Set from isDirectory for a path that has just passed isFile.
                            recentDataModel.directory = file.isDirectory();
                            recentDataModel.selected = false;
                            recentDataModel.favourite = false;
                            recentDataModel.mimeType = mimeType;
                            if ((mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png"))
                                    || mimeType.equalsIgnoreCase("image/webp")) {
                                startLoader = true;
                            }
                            // Inserting at index 0 places files found later in the scan ahead of
                            // earlier ones. This callback never clears recentList, so each result
                            // adds to what is already there.
                            activity.recentList.add(0, recentDataModel);
                        }
                    } else if (file.isDirectory()) {
                        // Subdirectories are not listed here; HomeActivity.scanDirectory receives
                        // their absolute path.
                        activity.scanDirectory(file.getAbsoluteFile());
                    }
                }
            }
            // The worker is queued at most once per result, and only if AppState does not mark it
            // as started.
            if (startLoader && !AppState.imageWorkerStarted) {
                ImageDataWorker.enqueue(activity);
            }
            if (activity.recentAdapter != null) {
                activity.recentAdapter.notifyDataSetChanged();
            } else {
                activity.initAdapter();
            }
            if (activity.recentList != null && activity.recentList.size() != 0) {
                activity.rvRecent.setVisibility(View.VISIBLE);
            } else {
                activity.rvRecent.setVisibility(View.GONE);
            }
            activity.txtRecentFile.setVisibility(View.GONE);
        }
        // Paths are handled independently of the file list, so a result may carry files, paths or
        // both.
        if (scanResult.paths != null && scanResult.paths.size() != 0) {
            activity.processPaths(scanResult.paths);
        }
        activity.refreshViews();
    }

    public HomeScanCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
