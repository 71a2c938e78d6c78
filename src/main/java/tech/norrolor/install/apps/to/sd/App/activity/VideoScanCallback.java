package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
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

/**
 * Merges scanned video files into per-day groups in activity.dateGroups. It then rebuilds
 * activity.items as a flat list of day headers, each followed by its files.
 */
public final class VideoScanCallback implements ResultCallback
{
    public final VideoActivity activity;

    @Override
    public final void onResult(Object obj)
    {
        ScanResult scanresult = (ScanResult) obj;
        // Results of type 3 skip the grouping entirely; only their paths are processed.
        if (scanresult.files != null && scanresult.files.size() != 0 && scanresult.type != 3)
        {
            ArrayList<File> files = scanresult.files;
            if (files == null)
            {
                files = new ArrayList<>();
            }
            // Group keys are day strings in the "MMM dd, yyyy" pattern.
            Format simpledateformat = new SimpleDateFormat("MMM dd, yyyy");
            ArrayList arraylist2 = new ArrayList();
            // Files of the first file's day are grouped now; files of other days wait in otherDays
            String s = "";
            ArrayList<File> otherDays = new ArrayList<>();
            for (int i = 0; i < files.size(); i++)
            {
                File file = files.get(i);
                // Directories and files that no longer exist are left out.
                if (!file.isDirectory() && file.exists())
                {
                    if (!s.equals("") && !s.equals(simpledateformat.format(file.lastModified())))
                    {
                        otherDays.add(file);
                        continue;
                    }
                    FileItem3 filemodel = new FileItem3();
                    s = simpledateformat.format(file.lastModified());
                    filemodel.path = file.getPath();
                    filemodel.name = file.getName();
                    arraylist2.add(filemodel);
                }
            }
            // If no file survived the filter, the groups, the items and the adapter are left
            // untouched.
            if (arraylist2.size() != 0)
            {
                // For an existing day, the new files are appended and the whole group is re-sorted
                // by the saved sort type. Types 1 and 2 sort by name, 3 and 4 by size, and 5 and 6
                // by date.
                if (activity.dateGroups.containsKey(s))
                {
                    ArrayList obj1 = activity.dateGroups.get(s);
                    if (obj1 == null)
                    {
                        obj1 = new ArrayList();
                    }
                    obj1.addAll(arraylist2);
                    switch (FilePrefs.getSortOrder(activity))
                    {
                    case 1:
                        Collections.sort(obj1, new FileNameAscComparator());
                        break;
                    case 2:
                        Collections.sort(obj1, new FileNameDescComparator());
                        break;
                    case 3:
                        activity.sortBySize(obj1, true);
                        break;
                    case 4:
                        activity.sortBySize(obj1, false);
                        break;
                    case 5:
                        Collections.sort(obj1, new FileDateDescComparator());
                        break;
                    case 6:
                        Collections.sort(obj1, new FileDateAscComparator());
                        break;
                    default:
                        break;
                    }
                    // Putting under an existing key keeps that group's position in the
                    // LinkedHashMap.
                    activity.dateGroups.put(s, obj1);
                } else
                {
                    // A new day's group is sorted with the same rules before it is inserted.
                    ArrayList obj1 = new ArrayList();
                    obj1.addAll(arraylist2);
                    switch (FilePrefs.getSortOrder(activity))
                    {
                    case 1:
                        Collections.sort(obj1, new FileNameAscComparator());
                        break;
                    case 2:
                        Collections.sort(obj1, new FileNameDescComparator());
                        break;
                    case 3:
                        activity.sortBySize(obj1, true);
                        break;
                    case 4:
                        activity.sortBySize(obj1, false);
                        break;
                    case 5:
                        Collections.sort(obj1, new FileDateDescComparator());
                        break;
                    case 6:
                        Collections.sort(obj1, new FileDateAscComparator());
                        break;
                    default:
                        break;
                    }
                    // The new date group goes first, followed by the existing ones
                    AbstractMap map = new LinkedHashMap<>();
                    map.put(s, obj1);
                    // Since s is not yet a key, putAll overwrites nothing and keeps the older
                    // groups in their order after it. The result is then copied into a fresh
                    // LinkedHashMap.
                    map.putAll(activity.dateGroups);
                    (activity.dateGroups = new LinkedHashMap<>()).putAll(map);
                }
                ArrayList items = activity.items;
                // The item list is cleared in place rather than replaced, so the same list object
                // is refilled.
                items.clear();
                Set<String> set = activity.dateGroups.keySet();
                ArrayList keys = new ArrayList();
                keys.addAll(set);
                for (int i = 0; i < keys.size(); i++)
                {
                    ArrayList<FileItem3> group = activity.dateGroups.get(keys.get(i));
                    // Null or empty groups get no header.
                    if (group != null && group.size() != 0)
                    {
                        // Each group adds one header plus its files; groups of 3 and 2 files give
                        // 7 items.
                        FolderHeaderItem folderModel = new FolderHeaderItem();
                        folderModel.title = (String) keys.get(i);
                        items.add(folderModel);
                        items.addAll(group);
                    }
                }
                if (activity.adapter != null)
                {
                    activity.adapter.notifyDataSetChanged();
                } else
                {
                    activity.initAdapter();
                }
                // The empty view is shown exactly when no group produced any items.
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
                ScanResult next = new ScanResult(otherDays.remove(0).getPath());
                next.files.addAll(otherDays);
                onResult(next);
            }
        }
        // Paths are processed even when the file grouping was skipped.
        if (scanresult.paths != null && scanresult.paths.size() != 0)
        {
            activity.updateVideoList(scanresult.paths);
        }
    }

    public VideoScanCallback(VideoActivity videoactivity)
    {
        activity = videoactivity;
    }
}
