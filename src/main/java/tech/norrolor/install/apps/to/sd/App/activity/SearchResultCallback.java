/*
 * Merges a ScanResult into SearchActivity's lists. Non-hidden regular files with a known MIME type
 * become FileItem2 entries at the front of allItems. Those whose names contain the current query
 * also go to the front of displayedList. The adapter is then refreshed or created and the list or
 * empty view shown. Any paths in the result are passed to removePaths last.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.FileUtils;
import callback.ResultCallback;
import model.FileItem2;
import events.ScanResult;

public final class SearchResultCallback implements ResultCallback
{
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity)
    {
        this.activity = activity;
    }

    public final void onResult(Object obj)
    {
        // The argument must be a ScanResult; any other type fails this cast.
        ScanResult scanResult = (ScanResult) obj;
        ArrayList<FileItem2> added = new ArrayList<>();
        if (scanResult.files != null && scanResult.files.size() != 0)
        {
            String mimeType;
            FileItem2 fItem;
            ArrayList<File> files = scanResult.files;
            for (int i = 0; i < files.size(); i++)
            {
                File file = files.get(i);
                // Names starting with a dot are skipped, as are directories and files whose
                // getMimeType result is null.
                if (!file.getName().startsWith("."))
                {
                    if (file.isFile())
                    {
                        mimeType = FileUtils.getMimeType(file.getPath());
                        if (mimeType != null)
                        {
                            fItem = new FileItem2();
                            fItem.name = file.getName();
                            fItem.path = file.getPath();
                            fItem.directory = file.isDirectory();
                            fItem.selected = false;
                            fItem.checked =  false;
                            fItem.mimeType = mimeType;
                            // Inserting at index 0 reverses batch order: files [a.txt, b.txt]
                            // leave b.txt first, then a.txt.
                            activity.allItems.add(0, fItem);
                            added.add(fItem);
                        }
                    }
                }
            }
            if(added.size() != 0){
                for (int i = 0; i < added.size(); i++){
                    // Case-insensitive substring match on the current query; an empty query
                    // matches every name, so all new items are shown.
                    if(added.get(i).name.toLowerCase().contains(activity.edtSearch.getText().toString().toLowerCase()))
                        activity.displayedList.add(0, added.get(i));
                }
            }
            // Without an adapter yet, updateAdapter is asked to build one.
            if(activity.adapter != null)
                activity.adapter.notifyDataSetChanged();
            else activity.updateAdapter();
            // The list and empty-view switch runs only when the result carried files.
            if (activity.displayedList == null || activity.displayedList.size() == 0)
            {
                activity.recyclerView.setVisibility(View.GONE);
                activity.llEmpty.setVisibility(View.VISIBLE);
            }
            else
            {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            }
        }
        if (scanResult.paths != null && scanResult.paths.size() != 0)
        {
            activity.removePaths(scanResult.paths);
        }
    }
}
