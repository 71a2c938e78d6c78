package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import callback.ResultCallback;
import events.FileMoveEvent;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;
import app.filemanager.AppState;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;

/**
 * After a rename, moves recent-list entries and the saved path list from the old path to the new
 * one.
 */
public final class HomeRenameCallback implements ResultCallback
{
    public final HomeActivity activity;

    @Override
    public final void onResult(Object obj)
    {
        FileMoveEvent renameEvent = (FileMoveEvent) obj;
        // Nothing is updated unless both files are known and the new file exists; refreshViews
        // still runs.
        if (renameEvent.newFile != null)
        {
            File oldFile = renameEvent.oldFile;
            if (oldFile != null && renameEvent.newFile.exists())
            {
                // The saved paths are loaded once, edited in memory and then written back.
                ArrayList<String> arraylist1 = FilePrefs.getFavouriteList(activity);
                if (activity.recentList != null && activity.recentList.size() != 0)
                {
                    int i = 0;
                    boolean flag = false;
                    while (i < activity.recentList.size())
                    {
                        FileItem2 item = activity.recentList.get(i);
                        // Paths are matched ignoring case.
                        if (oldFile.getPath().equalsIgnoreCase(item.path))
                        {
                            item.path = renameEvent.newFile.getPath();
                            item.name = renameEvent.newFile.getName();
                            String s = FileUtils.getMimeType(renameEvent.newFile.getPath());
                            // A renamed JPEG, PNG or WebP entry sets the flag that starts the
                            // image worker if it is not already running.
                            if (s != null && (s.equalsIgnoreCase("image/jpeg") || s.equalsIgnoreCase("image/png") || s.equalsIgnoreCase("image/webp")))
                            {
                                flag = true;
                            }
                            i++;
                            continue;
                        }
                        i++;
                    }
                    // The new path is appended at the end, so the entry loses its original
                    // position in the saved list.
                    if (arraylist1.contains(oldFile.getPath()))
                    {
                        arraylist1.remove(oldFile.getPath());
                        arraylist1.add(renameEvent.newFile.getPath());
                    }
                    if (flag && !AppState.imageWorkerStarted)
                    {
                        ImageDataWorker.enqueue(activity);
                    }
                    FilePrefs.saveFavouriteList(activity, arraylist1);
                    if (activity.recentAdapter != null)
                    {
                        activity.recentAdapter.notifyDataSetChanged();
                    } else
                    {
                        activity.initAdapter();
                    }
                    // After an update, the recent list and its text are both hidden.
                    activity.rvRecent.setVisibility(View.GONE);
                    activity.txtRecentFile.setVisibility(View.GONE);
                }
                if (arraylist1.contains(oldFile.getPath()))
                {
                    arraylist1.remove(oldFile.getPath());
                    arraylist1.add(renameEvent.newFile.getPath());
                }
                // The saved paths are written even when the recent list was empty.
                FilePrefs.saveFavouriteList(activity, arraylist1);
                activity.rvRecent.setVisibility(View.GONE);
                activity.txtRecentFile.setVisibility(View.GONE);
            }
        }
        // This runs for every event, including ones that changed nothing.
        activity.refreshViews();
    }

    public HomeRenameCallback(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }
}
