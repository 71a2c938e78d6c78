/*
 * Carries a finished rename into the home screen's recent list and saved favourites. When the
 * event has an old file and an existing new file, recent entries with the old path take the new
 * path and name. The favourites list loaded from FilePrefs has the old path swapped for the new
 * one and is saved back. The image worker is queued if a renamed entry is a JPEG, PNG or WebP
 * image. HomeActivity.refreshViews runs at the end whatever the event holds.
 */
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

public final class HomeRenameCallback implements ResultCallback
{
    public final HomeActivity activity;

    @Override
    public final void onResult(Object obj)
    {
        // The cast is unchecked, so this callback may only be given FileMoveEvent objects.
        FileMoveEvent renameEvent = (FileMoveEvent) obj;
        if (renameEvent.newFile != null)
        {
            File oldFile = renameEvent.oldFile;
            // Nothing is changed unless the rename produced a new file that exists now.
            if (oldFile != null && renameEvent.newFile.exists())
            {
                // Favourites are loaded once, edited in memory and written back with
                // saveFavouriteList.
                ArrayList<String> favourites = FilePrefs.getFavouriteList(activity);
                if (activity.recentList != null && activity.recentList.size() != 0)
                {
                    int i = 0;
                    boolean startLoader = false;
                    while (i < activity.recentList.size())
                    {
                        FileItem2 item = activity.recentList.get(i);
                        // Paths match ignoring case, and the loop goes on past a match, so every
                        // matching entry is updated.
                        if (oldFile.getPath().equalsIgnoreCase(item.path))
                        {
                            item.path = renameEvent.newFile.getPath();
                            item.name = renameEvent.newFile.getName();
                            String mimeType = FileUtils.getMimeType(renameEvent.newFile.getPath());
                            // A renamed JPEG, PNG or WebP entry sets the startLoader that starts the
                            // image worker if it is not already running.
                            if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png") || mimeType.equalsIgnoreCase("image/webp")))
                            {
                                startLoader = true;
                            }
                            i++;
                            continue;
                        }
                        i++;
                    }
                    // Since this runs before the same check after the branch, that later check
                    // finds the old path only if it was stored more than once.
                    if (favourites.contains(oldFile.getPath()))
                    {
                        favourites.remove(oldFile.getPath());
                        favourites.add(renameEvent.newFile.getPath());
                    }
                    // The worker is queued only if a renamed entry is an image and AppState does
                    // not mark the worker as started.
                    if (startLoader && !AppState.imageWorkerStarted)
                    {
                        ImageDataWorker.enqueue(activity);
                    }
                    FilePrefs.saveFavouriteList(activity, favourites);
                    if (activity.recentAdapter != null)
                    {
                        activity.recentAdapter.notifyDataSetChanged();
                    } else
                    {
                        activity.initAdapter();
                    }
                    activity.rvRecent.setVisibility(View.GONE);
                    activity.txtRecentFile.setVisibility(View.GONE);
                }
                // This swap and save also run when the recent list is null or empty, so favourites
                // follow the rename in either case.
                if (favourites.contains(oldFile.getPath()))
                {
                    favourites.remove(oldFile.getPath());
                    favourites.add(renameEvent.newFile.getPath());
                }
                FilePrefs.saveFavouriteList(activity, favourites);
                activity.rvRecent.setVisibility(View.GONE);
                activity.txtRecentFile.setVisibility(View.GONE);
            }
        }
        // Runs even when the event carries no new file.
        activity.refreshViews();
    }

    public HomeRenameCallback(HomeActivity homeActivity)
    {
        activity = homeActivity;
    }
}
