/*
 * Turns scan results into per-day video sections for VideoActivity. Each pass takes the existing,
 * non-directory files whose modified day matches that of the first such file. It merges them into
 * that day's list in dateGroups, or creates a new day at the front, and sorts the list by the
 * saved sort order. It then rebuilds the activity's flat items list as a header followed by that
 * day's files, in dateGroups order. Files of other days go into a new ScanResult that is handled
 * by a nested onResult call, and the result's paths are passed to updateVideoList.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import callback.ResultCallback;
import events.ScanResult;
import app.listeners.FileDateAscComparator;
import app.listeners.FileDateDescComparator;
import app.listeners.FileNameAscComparator;
import app.listeners.FileNameDescComparator;
import models.FileItem3;
import models.FolderHeaderItem;
import app.filemanager.FilePrefs;

public final class VideoScanCallback implements ResultCallback
{
    public final VideoActivity activity;

    @Override
    public final void onResult(Object obj)
    {
        ScanResult scanResult = (ScanResult) obj;
        // Results of type 3 skip the grouping but still reach the path handling at the end.
        if (scanResult.files != null && scanResult.files.size() != 0 && scanResult.type != 3)
        {
            ArrayList<File> files = scanResult.files;
            Format dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            ArrayList<FileItem3> dayVideos = new ArrayList<>();
            // Files of the first file's day are grouped now; files of other days wait in otherDays
            String day = "";
            ArrayList<File> otherDays = new ArrayList<>();
            for (int i = 0; i < files.size(); i++)
            {
                File file = files.get(i);
                // Directories and missing files are dropped here and are not passed on to later
                // passes either.
                if (!file.isDirectory() && file.exists())
                {
                    // With files from days A, B, A in that order, the first and third go into
                    // dayVideos and the second into otherDays.
                    if (!day.equals("") && !day.equals(dateFormat.format(file.lastModified())))
                    {
                        otherDays.add(file);
                        continue;
                    }
                    FileItem3 video = new FileItem3();
                    day = dateFormat.format(file.lastModified());
                    video.path = file.getPath();
                    video.name = file.getName();
                    dayVideos.add(video);
                }
            }
            if (dayVideos.size() != 0)
            {
                // For an existing day, the new files are appended and the whole group is re-sorted
                // by the saved sort type. Types 1 and 2 sort by name, 3 and 4 by size, and 5 and 6
                // by date.
                if (activity.dateGroups.containsKey(day))
                {
                    // containsKey is also true for a key mapped to null, so a null list is
                    // replaced with a new one before files are added.
                    ArrayList<FileItem3> group = activity.dateGroups.get(day);
                    if (group == null)
                    {
                        group = new ArrayList<>();
                    }
                    // Files are appended without a duplicate check, so a file delivered twice for
                    // the same day is listed twice.
                    group.addAll(dayVideos);
                    switch (FilePrefs.getSortOrder(activity))
                    {
                    case 1:
                        Collections.sort(group, new FileNameAscComparator());
                        break;
                    case 2:
                        Collections.sort(group, new FileNameDescComparator());
                        break;
                    case 3:
                        activity.sortBySize(group, true);
                        break;
                    case 4:
                        activity.sortBySize(group, false);
                        break;
                    case 5:
                        Collections.sort(group, new FileDateDescComparator());
                        break;
                    case 6:
                        Collections.sort(group, new FileDateAscComparator());
                        break;
                    // Any other stored value leaves the group in the order the files were added.
                    default:
                        break;
                    }
                    // Putting an existing key again does not move it in a LinkedHashMap, so the
                    // day keeps its place among the sections.
                    activity.dateGroups.put(day, group);
                } else
                {
                    // A day not yet in dateGroups gets its own list, sorted the same way as above.
                    ArrayList<FileItem3> group = new ArrayList<>();
                    group.addAll(dayVideos);
                    switch (FilePrefs.getSortOrder(activity))
                    {
                    case 1:
                        Collections.sort(group, new FileNameAscComparator());
                        break;
                    case 2:
                        Collections.sort(group, new FileNameDescComparator());
                        break;
                    case 3:
                        activity.sortBySize(group, true);
                        break;
                    case 4:
                        activity.sortBySize(group, false);
                        break;
                    case 5:
                        Collections.sort(group, new FileDateDescComparator());
                        break;
                    case 6:
                        Collections.sort(group, new FileDateAscComparator());
                        break;
                    default:
                        break;
                    }
                    // The new date group goes first, followed by the existing ones
                    LinkedHashMap<String, ArrayList<FileItem3>> map = new LinkedHashMap<>();
                    map.put(day, group);
                    // Since day is not yet a key, putAll overwrites nothing and keeps the older
                    // groups in their order after it. The result is then copied into a fresh
                    // LinkedHashMap.
                    map.putAll(activity.dateGroups);
                    (activity.dateGroups = new LinkedHashMap<>()).putAll(map);
                }
                // items is cleared and refilled in place rather than replaced, so any holder of
                // this same list sees the rebuilt contents.
                ArrayList<Object> items = activity.items;
                items.clear();
                Set<String> set = activity.dateGroups.keySet();
                ArrayList<String> keys = new ArrayList<>();
                keys.addAll(set);
                // Each non-empty group adds a FolderHeaderItem titled with its day and then its
                // files; a null or empty group adds nothing, not even a header. For day A with two
                // files and day B with one, items becomes header A, two files, header B, one file.
                for (int i = 0; i < keys.size(); i++)
                {
                    ArrayList<FileItem3> group = activity.dateGroups.get(keys.get(i));
                    if (group != null && group.size() != 0)
                    {
                        FolderHeaderItem header = new FolderHeaderItem();
                        header.title = keys.get(i);
                        items.add(header);
                        items.addAll(group);
                    }
                }
                // The adapter is created on the first pass with data and only notified on later
                // ones.
                if (activity.adapter != null)
                {
                    activity.adapter.notifyDataSetChanged();
                } else
                {
                    activity.initAdapter();
                }
                // The list is shown when at least one section was added, and the empty layout
                // otherwise.
                if (items != null && items.size() != 0)
                {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.llEmpty.setVisibility(View.GONE);
                } else
                {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.llEmpty.setVisibility(View.VISIBLE);
                }
            }
            // Each other day is grouped in a pass of its own
            if (otherDays.size() != 0)
            {
                // The first left-over file is removed and passed to the ScanResult constructor,
                // and the rest are added to the new result's files. The nested onResult runs
                // before this call reaches its own path handling below.
                ScanResult next = new ScanResult(otherDays.remove(0).getPath());
                next.files.addAll(otherDays);
                onResult(next);
            }
        }
        if (scanResult.paths != null && scanResult.paths.size() != 0)
        {
            // For this result, updateVideoList runs only after any nested passes have returned.
            activity.updateVideoList(scanResult.paths);
        }
    }

    public VideoScanCallback(VideoActivity videoActivity)
    {
        activity = videoActivity;
    }
}
