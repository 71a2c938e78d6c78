/*
 * Queries MediaStore for external file paths, keeps regular files outside the storage Android
 * folder, and hands each one to the UI thread as a FileItem2. For each kept file it posts two
 * tasks in order. The first appends to allItems, and also to displayedList while the search field
 * is empty. The second is a SearchNotifyRunnable that announces that append. A SearchDoneRunnable
 * is posted at the end whether or not any rows came back.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import model.FileItem2;

public final class SearchFileScanner implements Runnable
{
    public final SearchActivity activity;

    public SearchFileScanner(SearchActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        // Rows carry the file path and date_modified and are sorted by date_modified descending. A
        // null cursor skips straight to the final done task.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns.DATA, "date_modified"}, null, null, "LOWER(date_modified) DESC");
        String androidPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android";
        if (cursor != null)
        {
            // Favourite paths are read once per scan; each file's favourite flag is an exact path
            // match against this list.
            final ArrayList<String> favourites = FilePrefs.getFavouriteList(activity);
            // An empty cursor, or one that cannot move to its first row, is closed without
            // iterating.
            if (cursor.getCount() <= 0 || !cursor.moveToFirst()) {
                cursor.close();
            }
            else
            {
                do
                {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    if (path != null)
                    {
                        // Skips paths contained in the Android folder path, such as the storage
                        // root itself. Comparison ignores case.
                        if (!androidPath.toLowerCase().contains(path.toLowerCase()))
                        {
                            // Appending a slash to both sides drops the folder and everything
                            // under it. For example, a path ending in /Android/data/x becomes
                            // /Android/data/x/, which contains /Android/, so it is dropped. A
                            // sibling such as /AndroidBackup becomes /AndroidBackup/ and is kept.
                            if (!(path.toLowerCase() + "/").contains(androidPath.toLowerCase() + "/"))
                            {
                                File file = new File(path);
                                // Directories and paths that no longer exist fail isFile and are
                                // not added.
                                if (file.isFile())
                                {
                                    String mimeType = FileUtils.getMimeType(file.getPath());
                                    FileItem2 fItem = new FileItem2();
                                    fItem.name = file.getName();
                                    fItem.path = file.getPath();
                                    fItem.favourite = favourites.contains(file.getPath());
                                    fItem.directory = file.isDirectory();
                                    fItem.selected = false;
                                    fItem.checked =  false;
                                    fItem.mimeType = mimeType;
                                    // allItems always receives the file, but displayedList only
                                    // does while no query is typed; both on the UI thread, which
                                    // reads them.
                                    activity.runOnUiThread(new Runnable()
                                    {
                                        public final void run()
                                        {
                                            activity.allItems.add(fItem);
                                            if (activity.edtSearch.getText().toString().length() == 0) {
                                                activity.displayedList.add(fItem);
                                            }
                                        }
                                    });
                                    // Posted after the add task, so by the time it runs the new
                                    // item already sits at the last index of displayedList.
                                    activity.runOnUiThread(new SearchNotifyRunnable(activity));
                                }
                            }
                        }
                    }
                }
                while (cursor.moveToNext());
                cursor.close();
            }
        }
        activity.runOnUiThread(new SearchDoneRunnable(activity));
    }
}
