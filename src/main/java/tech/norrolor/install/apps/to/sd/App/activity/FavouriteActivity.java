/*
 * Browses favourites as a two-level file list built on FileListActivity. showFolder rebuilds
 * displayedList either from the saved favourite paths or from the children of the innermost folder
 * in headerList, then setSortOrder sorts it and refreshes the rows. Opening a directory pushes its
 * path on headerList, back pops one level, and a breadcrumb tap trims back to that level; every
 * one of these changes calls showFolder again. The favourite flag of each row is looked up in the
 * same saved list, so inside any folder the star follows the preferences.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import app.filemanager.SortDialogFragment;
import butterknife.ButterKnife;
import model.FileItem2;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.HeaderAdapter;
import tech.norrolor.install.apps.to.sd.adapter.Search.FileListAdapter;

/**
 * The favourite files and folders. A favourite folder opens in place, with the folders walked into
 * shown as a breadcrumb (rvHeader); back goes up again and then to the favourites.
 */
public class FavouriteActivity extends FileListActivity implements SortListener {
    public AppCompatImageView ivMore;
    public RecyclerView rvHeader;

    /** The folders opened from a favourite, outermost first; empty while the favourites show. */
    public ArrayList<String> headerList = new ArrayList<>();
    public HeaderAdapter headerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        // Binding fills the view fields, so it must run before recyclerView and rvHeader are used
        // below.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // displayedList is never reassigned; showFolder and the base class change it in place for
        // this adapter.
        adapter = new FileListAdapter(this, displayedList);
        recyclerView.setAdapter(adapter);
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new HeaderAdapter(this, R.layout.item_header, headerList, new IntFunction<String>() {
            @Override
            public String apply(int position) {
                // Each crumb shows the folder name and an arrow, e.g. a path ending in DCIM
                // becomes "DCIM >".
                return new File(headerList.get(position)).getName() + " >";
            }
        }, new IntConsumer() {
            @Override
            public void accept(int position) {
                openHeader(position);
            }
        });
        rvHeader.setAdapter(headerAdapter);
        // headerList starts empty, so the first listing is the favourites.
        showFolder();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_more) {
            // The sort dialog gets this activity as its SortListener.
            new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // With rows selected, back goes to the base class, which clears the selection first; only
        // with none selected does it leave one folder level, and at the top level the base class
        // handles back as usual.
        if (selectedCount == 0 && headerList.size() != 0) {
            headerList.remove(headerList.size() - 1);
            showFolder();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText nameEdit, Dialog dialog) {
        return new FavouriteRenameListener(this, file, nameEdit, dialog);
    }

    @Override
    public void openItem(FileItem2 item) {
        if (item.directory) {
            headerList.add(item.path);
            showFolder();
        } else {
            super.openItem(item);
        }
    }

    /** Goes back to the breadcrumb folder at this position. */
    public void openHeader(int position) {
        // Keeps entries 0 to position; e.g. [A, A/B, A/B/C] with position 0 leaves [A]. Tapping
        // the last crumb removes nothing and just reloads that folder.
        headerList.subList(position + 1, headerList.size()).clear();
        showFolder();
    }

    /** Lists the innermost opened folder, or the favourites that still exist when none is open. */
    public void showFolder() {
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        ArrayList<File> files = new ArrayList<>();
        if (headerList.size() == 0) {
            for (String path : favourites) {
                files.add(new File(path));
            }
        } else {
            // listFiles returns null when the folder can't be read or is gone, and the list then
            // stays empty.
            File[] children = new File(headerList.get(headerList.size() - 1)).listFiles();
            if (children != null) {
                Collections.addAll(files, children);
            }
        }
        displayedList.clear();
        for (File file : files) {
            // Favourites whose file is gone are skipped here but stay in the saved list.
            if (file.exists()) {
                FileItem2 item = new FileItem2();
                item.name = file.getName();
                item.path = file.getPath();
                item.mimeType = FileUtils.getMimeType(file.getPath());
                item.directory = file.isDirectory();
                item.favourite = favourites.contains(file.getPath());
                displayedList.add(item);
            }
        }
        rvHeader.setVisibility(headerList.size() == 0 ? View.GONE : View.VISIBLE);
        headerAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        // Sorting also clears the selection, which notifies the list adapter, and toggles the
        // empty view, so no separate refresh is needed here.
        setSortOrder(FilePrefs.getSortOrder(this));
    }

    /** Sorts the rows: 1/2 name, 3/4 size, 5/6 time (see SortListener). */
    @Override
    public void setSortOrder(int sortOrder) {
        Collections.sort(displayedList, new Comparator<FileItem2>() {
            @Override
            public int compare(FileItem2 a, FileItem2 b) {
                File first = new File(a.path);
                File second = new File(b.path);
                // Orders up to 2 compare names ignoring case; 3 and 4 compare length, higher ones
                // lastModified.
                int order = sortOrder <= 2 ? a.name.compareToIgnoreCase(b.name)
                        : Long.compare(sortOrder <= 4 ? first.length() : first.lastModified(), sortOrder <= 4 ? second.length() : second.lastModified());
                // Only 1, 4 and 6 keep the natural order; e.g. sizes 10 and 20 with order 3 give
                // Long.compare -1, negated to 1, so the larger file comes first.
                return sortOrder == 1 || sortOrder == 4 || sortOrder == 6 ? order : -order;
            }
        });
        clearSelection();
        toggleEmpty();
    }

    /** Back on the favourites, a row that stopped being one leaves the list. */
    @Override
    public void toggleFavourite() {
        super.toggleFavourite();
        // Inside a folder the rows stay and only their stars change; on the favourites level a
        // reload drops rows that stopped being favourites.
        if (headerList.size() == 0) {
            showFolder();
        }
    }
}
