/*
 * Turns FileListActivity into a search screen. On create it shows displayedList through a
 * FileListAdapter and starts SearchFileScanner on its own thread. It also subscribes to ScanResult
 * events on the main thread, which SearchResultCallback handles. Typing goes through
 * SearchTextWatcher to filter, which rebuilds displayedList from allItems. Because allItems holds
 * every result and displayedList only the visible part, removals must touch both lists. The bus
 * subscription is registered against this activity and dropped in onDestroy.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.EventBus;
import butterknife.ButterKnife;
import errors.ErrorLogger;
import events.ScanResult;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Search.FileListAdapter;
import threading.SchedulerProvider;

/**
 * Every file on storage, newest first, narrowed to the names holding what is typed in the box.
 */
public class SearchActivity extends FileListActivity {
    public EditText edtSearch;
    public ImageView ivBackSearch;
    public ImageView ivClear;
    public Toolbar toolbar;

    /** Every file found; displayedList holds those that match the query. */
    public ArrayList<FileItem2> allItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The layout manager is set before updateAdapter attaches the adapter to the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        updateAdapter();
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        EventBus bus = EventBus.getInstance();
        // Events are moved onto the main thread before SearchResultCallback touches views; stream
        // errors go to ErrorLogger instead of ending in a crash.
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new SearchResultCallback(this), new ErrorLogger()));
        // Scanning runs off the main thread; SearchDoneRunnable ends it by applying the current
        // query.
        new Thread(new SearchFileScanner(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps bus events from reaching an activity that is being
        // destroyed.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the search bar's back and clear icons are handled here; every other view goes to
        // FileListActivity.
        if (view.getId() == R.id.iv_back_search) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_clear) {
            // Clearing the text goes through SearchTextWatcher like any other edit, so the list is
            // filtered again.
            edtSearch.setText("");
        } else {
            super.onClick(view);
        }
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText nameEdit, Dialog dialog) {
        // Rename dialogs on this screen get SearchRenameClickListener in place of the parent's
        // listener.
        return new SearchRenameClickListener(this, file, nameEdit, dialog);
    }

    /** Shows the files whose name contains the query, ignoring case. */
    public void filter(String query) {
        displayedList.clear();
        for (int i = 0; i < allItems.size(); i++) {
            // Both sides are lowercased on every pass, so "Doc" matches "mydocs.pdf". An empty
            // query matches every name, because contains("") is always true.
            if (allItems.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                displayedList.add(allItems.get(i));
            }
        }
        updateAdapter();
        toggleEmpty();
    }

    /** Creates the adapter the first time, refreshes it after. */
    public void updateAdapter() {
        // The adapter keeps the displayedList object it was given, so displayedList must be
        // changed in place and never replaced; later calls only notify.
        if (adapter == null) {
            adapter = new FileListAdapter(this, displayedList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removePaths(ArrayList<String> paths) {
        // The loop walks backwards so that removing index i does not shift an unvisited item into
        // it. For example, with items [a, b] both matching, going forward would remove a and then
        // skip b.
        for (int i = allItems.size() - 1; i >= 0; i--) {
            if (paths.contains(allItems.get(i).path)) {
                allItems.remove(i);
            }
        }
        // The parent then handles its own lists with the same paths.
        super.removePaths(paths);
    }
}
