/*
 * Keeps one folder in view at a time. openFolder sets currentFolder, rebuilds the breadcrumb up to
 * rootFolder and calls showFolder. showFolder reads the folder from disk into files, sorts the
 * rows by the saved order and refreshes the bars. Search edits, clearSelection and every finished
 * operation end in showFolder, so the rows are rebuilt rather than patched. Writes check
 * needsAccess first, which parks a retry in pendingAction until onActivityResult brings SD card
 * access. Writes then run through runInBackground, off the main thread, with the result shown on
 * the UI thread. Outcomes are posted on the EventBus as ScanResult, DeleteCompletedEvent or
 * FileMoveEvent.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import app.filemanager.SortDialogFragment;
import app.listeners.StorageClickListener;
import archive.ZipHelper;
import butterknife.ButterKnife;
import callbacks.SortModeFourComparator;
import callbacks.SortModeThreeComparator;
import callbacks.SortModeTwoComparator;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import events.ScanResult;
import model.FileItem;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.App.fragment.DateComparator;
import tech.norrolor.install.apps.to.sd.adapter.HeaderAdapter;
import tech.norrolor.install.apps.to.sd.adapter.Storage.StorageAdapter;

/**
 * The storage browser: the folders and files of internal storage or the SD card with a breadcrumb,
 * as a list or a grid, filtered by name, with selection and the actions on it. The extra "path"
 * names the folder to open (internal storage by default); with type=CopyMove it opens with the
 * paste bar for AppState.selectedFiles (AppState.isCopy true = copy) and closes after pasting.
 */
public class StorageActivity extends AppCompatActivity implements StorageRenameListener.Renamer, SortListener {
    public TextView btnInternalStorage;
    public TextView btnSdCard;
    public EditText edtSearch;
    public ImageView imgCompress, imgCopy, imgDelete, imgExtract, imgMore, imgMove, imgPast, imgSend;
    public ImageView ivCheckAll, ivClear, ivFavFill, ivFavUnfill, ivUncheck;
    public AppCompatImageView ivClose, ivListGrid, ivMore;
    public LinearLayout llBottomOption, llEmpty, llPasteOption, loutStorageOption;
    public LinearLayout loutCompress, loutCopy, loutDelete, loutExtract, loutMore, loutMove, loutPast, loutSend;
    public RelativeLayout llCheckAll, llFavourite, loutSearchBar, loutSelected, loutToolbar;
    public FrameLayout ll_banner;
    public ProgressBar progressBar;
    public RecyclerView recyclerView, rvHeader;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress, txtTextCopy, txtTextDelete, txtTextExtract, txtTextMore, txtTextMove, txtTextPast, txtTextSend;
    public TextView txtTitle;

    /**
     * The rows of currentFolder. The adapter keeps this same list, so showFolder clears and
     * refills it in place.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();
    /**
     * The breadcrumb path: index 0 is rootFolder and the last entry is currentFolder.
     */
    public final ArrayList<File> headerFolders = new ArrayList<>();
    public StorageAdapter adapter;
    public HeaderAdapter headerAdapter;
    /**
     * rootFolder is both where the breadcrumb starts and where goUp leaves the screen.
     */
    public File rootFolder, currentFolder;
    /**
     * selectionMode shows checkboxes and the bottom bar; searching shows the search bar instead of
     * the toolbar; copyMoveStart makes runInBackground finish the screen after its single paste.
     */
    public boolean selectionMode, searching, copyMoveStart;
    /** Runs again once the SD card access that FileUtils.checkPermission asked for is granted. */
    public Runnable pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        ButterKnife.bind(this);
        txtTitle = findViewById(R.id.txt_header_title);
        txtTitle.setOnClickListener(new StorageClickListener(this));
        String sdRoot = FileUtils.getStoragePath(this);
        // The SD card button shows only when getStoragePath returns a non-empty path.
        btnSdCard.setVisibility(sdRoot.equals("") ? View.GONE : View.VISIBLE);
        adapter = new StorageAdapter(this, files);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        headerAdapter = new HeaderAdapter(this, R.layout.item_storage_header, headerFolders,
                new IntFunction<String>() {
                    @Override
                    public String apply(int position) {
                        // The first crumb shows the storage name instead of a folder name. For
                        // example, headerFolders [root, Download] is labelled "Internal storage
                        // >" and "Download  >".
                        return (position == 0 ? rootName() : headerFolders.get(position).getName()) + "  >";
                    }
                }, new IntConsumer() {
                    @Override
                    public void accept(int position) {
                        // Tapping a crumb reopens that folder, which trims the breadcrumb back to
                        // it.
                        openFolder(headerFolders.get(position));
                    }
                });
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(headerAdapter);
        String path = getIntent().getStringExtra("path");
        File start = path != null ? new File(path) : Environment.getExternalStorageDirectory();
        // The root is the SD card only when the start path begins with the SD root's text; any
        // other start, even one outside internal storage, gets internal storage as its root.
        rootFolder = !sdRoot.equals("") && start.getPath().startsWith(sdRoot) ? new File(sdRoot) : Environment.getExternalStorageDirectory();
        txtTitle.setText(rootName());
        copyMoveStart = "CopyMove".equals(getIntent().getStringExtra("type"));
        llPasteOption.setVisibility(copyMoveStart ? View.VISIBLE : View.GONE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-lists the folder, including the setText("") calls in onClick.
                showFolder();
            }
        });
        // openFolder runs last because the breadcrumb walk stops at rootFolder and needs
        // headerAdapter, and both are set above.
        openFolder(start);
    }

    public String rootName() {
        // Any root other than the external storage directory is called "SD card".
        return rootFolder.equals(Environment.getExternalStorageDirectory()) ? "Internal storage" : "SD card";
    }

    /** Opens or closes the choice between internal storage and the SD card. */
    public void selectStorage() {
        loutStorageOption.setVisibility(loutStorageOption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void openFolder(File folder) {
        currentFolder = folder;
        headerFolders.clear();
        // The loop walks parents upward and puts each one at the front. With root /a and folder
        // /a/b/c, the list becomes [/a, /a/b, /a/b/c]. A folder outside the root is walked all the
        // way to the top of the filesystem.
        for (File parent = folder; parent != null; parent = parent.getParentFile()) {
            headerFolders.add(0, parent);
            if (parent.equals(rootFolder)) {
                break;
            }
        }
        headerAdapter.notifyDataSetChanged();
        showFolder();
    }

    /** Lists the folder shown again: the names holding the search text, in the saved sort order. */
    public void showFolder() {
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        String filter = edtSearch.getText().toString().toLowerCase();
        files.clear();
        // listFiles gives null for an unreadable path or a non-folder, and that is treated as an
        // empty folder.
        File[] list = currentFolder.listFiles();
        for (File file : list != null ? list : new File[0]) {
            // An empty search text matches every entry.
            if (file.getName().toLowerCase().contains(filter)) {
                FileItem item = new FileItem();
                item.name = file.getName();
                item.path = file.getPath();
                item.isFolder = file.isDirectory();
                item.size = item.isFolder ? 0 : file.length();
                item.lastModified = file.lastModified();
                item.type = FileUtils.getMimeType(item.path);
                // Favourite state comes from the saved list, matched by full path.
                item.favourite = favourites.contains(item.path);
                item.selectionMode = selectionMode;
                files.add(item);
            }
        }
        // setSortOrder ends with notifyDataSetChanged, so the new rows reach the adapter there.
        setSortOrder(FilePrefs.getSortOrder(this));
        recyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        updateSelection();
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // Codes 1 and 2 use SortModeTwoComparator reversed and as it is, 3 and 4 use their own
        // comparators, and 5 and 6 use DateComparator with the flag true for 5. Any other code
        // keeps the order from listFiles.
        if (sortOrder == 1) {
            Collections.sort(files, Collections.reverseOrder(new SortModeTwoComparator()));
        } else if (sortOrder == 2) {
            Collections.sort(files, new SortModeTwoComparator());
        } else if (sortOrder == 3) {
            Collections.sort(files, new SortModeThreeComparator());
        } else if (sortOrder == 4) {
            Collections.sort(files, new SortModeFourComparator());
        } else if (sortOrder == 5 || sortOrder == 6) {
            files.sort(new DateComparator(sortOrder == 5));
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows the selection bar (count, check-all and favourite state), the search bar or the toolbar. */
    public void updateSelection() {
        // Only selected rows are counted; favourites counts how many of those are favourites.
        int count = 0, favourites = 0;
        for (FileItem item : files) {
            if (item.selected) {
                count++;
                favourites += item.favourite ? 1 : 0;
            }
        }
        loutSelected.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        llBottomOption.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        loutSearchBar.setVisibility(!selectionMode && searching ? View.VISIBLE : View.GONE);
        loutToolbar.setVisibility(!selectionMode && !searching ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // At least one row must be selected, so an empty folder shows the unchecked icon.
        boolean all = count != 0 && count == files.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        boolean favourite = count != 0 && favourites == count;
        ivFavFill.setVisibility(favourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(favourite ? View.GONE : View.VISIBLE);
        // More, which offers rename and details for selected.get(0), is enabled only with exactly
        // one row selected.
        FileUtils.enableOption(loutMore, imgMore, txtTextMore, count == 1);
    }

    public void clearSelection() {
        selectionMode = false;
        // showFolder builds fresh FileItem objects and never marks them selected, so the old
        // selection is dropped along with the old rows.
        showFolder();
    }

    public void onItemClick(int position) {
        FileItem item = files.get(position);
        if (selectionMode) {
            item.selected = !item.selected;
            adapter.notifyDataSetChanged();
            updateSelection();
        } else if (item.isFolder) {
            openFolder(new File(item.path));
        } else {
            FileUtils.openFile(this, new File(item.path), item.type);
        }
    }

    /** Starts selection with this row, except while the paste bar waits for a folder. */
    public void onItemLongClick(int position) {
        // A new selection cannot begin while a copy or move waits to be pasted.
        if (llPasteOption.getVisibility() != View.VISIBLE) {
            selectionMode = true;
            for (FileItem item : files) {
                item.selectionMode = true;
            }
            files.get(position).selected = true;
            adapter.notifyDataSetChanged();
            updateSelection();
        }
    }

    public void goUp() {
        // Back leaves the screen at the root, or at the top of the filesystem when the folder lies
        // outside the root.
        if (currentFolder.equals(rootFolder) || currentFolder.getParentFile() == null) {
            finish();
        } else {
            openFolder(currentFolder.getParentFile());
        }
    }

    @Override
    public void onBackPressed() {
        if (selectionMode) {
            clearSelection();
        } else {
            goUp();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // The selection is gathered on every click, because most of the actions below work on it.
        final ArrayList<File> selected = new ArrayList<>();
        for (FileItem item : files) {
            if (item.selected) {
                selected.add(new File(item.path));
            }
        }
        if (id == R.id.iv_back) {
            goUp();
        } else if (id == R.id.btn_internal_storage || id == R.id.btn_sd_card) {
            loutStorageOption.setVisibility(View.GONE);
            // Switching storage resets the root and opens its top folder.
            rootFolder = id == R.id.btn_sd_card ? new File(FileUtils.getStoragePath(this)) : Environment.getExternalStorageDirectory();
            txtTitle.setText(rootName());
            openFolder(rootFolder);
        } else if (id == R.id.iv_list_grid) {
            // The adapter's flag flips before the layout manager changes, so both agree on list or
            // three-column grid.
            adapter.isGrid = !adapter.isGrid;
            recyclerView.setLayoutManager(adapter.isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        } else if (id == R.id.iv_search || id == R.id.iv_back_search) {
            // iv_search opens the search bar and iv_back_search closes it. Clearing the text fires
            // the watcher, and the watcher's showFolder ends in updateSelection, which shows the
            // matching bar.
            searching = id == R.id.iv_search;
            edtSearch.setText("");
        } else if (id == R.id.iv_clear) {
            edtSearch.setText("");
        } else if (id == R.id.iv_more) {
            new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
        } else if (id == R.id.iv_close) {
            clearSelection();
        } else if (id == R.id.ll_check_all) {
            // When not every row is checked, all rows are selected; otherwise all are cleared.
            boolean all = ivCheckAll.getVisibility() != View.VISIBLE;
            for (FileItem item : files) {
                item.selected = all;
            }
            adapter.notifyDataSetChanged();
            updateSelection();
        } else if (id == R.id.lout_past) {
            paste();
        } else if (id == R.id.lout_past_cancel) {
            llPasteOption.setVisibility(View.GONE);
            // Cancelling drops the pending sources, so a later paste has nothing to paste.
            AppState.selectedFiles = new ArrayList<>();
            if (copyMoveStart) {
                finish();
            }
        } else if (selected.isEmpty()) {
            Toast.makeText(this, "Please select file", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.ll_favourite) {
            // Favourites are added unless every selected row already is one. Removing each path
            // before adding it keeps it from appearing twice in the saved list.
            boolean add = ivFavFill.getVisibility() != View.VISIBLE;
            ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
            for (File file : selected) {
                favourites.remove(file.getPath());
                if (add) {
                    favourites.add(file.getPath());
                }
            }
            FilePrefs.saveFavouriteList(this, favourites);
            Toast.makeText(this, selected.size() + (add ? " added to Favourites." : " removed from Favourites."), Toast.LENGTH_SHORT).show();
            clearSelection();
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // Copy and move only record the sources and show the paste bar; the work happens in
            // paste once the user has gone to the target folder.
            AppState.selectedFiles = selected;
            AppState.isCopy = id == R.id.lout_copy;
            clearSelection();
            llPasteOption.setVisibility(View.VISIBLE);
        } else if (id == R.id.lout_delete) {
            FileUtils.confirmDelete(this, "Yes", "No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delete(selected);
                }
            });
        } else if (id == R.id.lout_compress) {
            FileUtils.showCompressDialog(this, currentFolder, new Consumer<String>() {
                @Override
                public void accept(String name) {
                    compress(selected, name);
                }
            });
        } else if (id == R.id.lout_extract) {
            // Extraction accepts exactly one file whose extension is zip, in any case.
            if (selected.size() == 1 && FileUtils.getExtension(selected.get(0).getName()).equalsIgnoreCase("zip")) {
                extract(selected.get(0));
            } else {
                Toast.makeText(this, "Please select a zip file", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.lout_send) {
            // The selection is copied, and folders are removed from the copy before sharing, so
            // only plain files are sent.
            ArrayList<File> shared = new ArrayList<>(selected);
            for (Iterator<File> it = shared.iterator(); it.hasNext(); ) {
                if (!it.next().isFile()) {
                    it.remove();
                }
            }
            FileUtils.shareFiles(this, shared, "*/*");
        } else if (id == R.id.lout_more) {
            // Rename and details use selected.get(0); More is enabled only when one row is
            // selected.
            FileUtils.showMoreMenu(this, loutMore, selected.size(), new Runnable() {
                @Override
                public void run() {
                    FileUtils.showRenameDialog(StorageActivity.this, selected.get(0), new BiFunction<AppCompatEditText, Dialog, View.OnClickListener>() {
                        @Override
                        public View.OnClickListener apply(AppCompatEditText name, Dialog dialog) {
                            return new StorageRenameListener<>(StorageActivity.this, selected.get(0), name, dialog);
                        }
                    });
                }
            }, new Runnable() {
                @Override
                public void run() {
                    showDetails(selected.get(0));
                }
            });
        }
    }

    /** True when FileUtils.checkPermission showed the SD card access dialog; action runs once access is granted. */
    public boolean needsAccess(File file, Runnable action) {
        // Only result 2 parks the action; any other result lets the caller go on at once.
        if (FileUtils.checkPermission(file, this) == 2) {
            pendingAction = action;
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parked action repeats the whole operation, including its own needsAccess check.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUtils.saveSdCardTree(this, data);
            if (pendingAction != null) {
                pendingAction.run();
            }
        }
    }

    /** Runs a file operation on a worker thread under the progress bar, then shows its message and the folder again. */
    public void runInBackground(final Callable<String> operation) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // Any exception from the operation becomes the toast_5 message, so the UI step
                    // below always runs.
                    message = operation.call();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = getString(R.string.toast_5);
                }
                final String text = message;
                // Toasts and view changes must happen on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(StorageActivity.this, text, Toast.LENGTH_SHORT).show();
                        // A CopyMove start only ever pastes, and is done once it has.
                        if (copyMoveStart) {
                            finish();
                        } else {
                            clearSelection();
                        }
                    }
                });
            }
        }).start();
    }

    /** Copies or moves AppState.selectedFiles into the folder shown. */
    public void paste() {
        // Sources, mode and target are read now, because currentFolder can change before the
        // worker thread runs.
        final ArrayList<File> sources = AppState.selectedFiles;
        final boolean copy = AppState.isCopy;
        final File target = currentFolder;
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                paste();
            }
        };
        // The target is always checked. The source is checked only for a move, which changes the
        // source folder too.
        if (needsAccess(target, retry) || !copy && !sources.isEmpty() && needsAccess(sources.get(0), retry)) {
            return;
        }
        // The bar hides only once work starts, so a paste that waits for access keeps its bar.
        llPasteOption.setVisibility(View.GONE);
        runInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                ArrayList<String> removed = new ArrayList<>();
                String skipped = "", failed = "";
                for (File source : sources) {
                    File pasted = new File(target, source.getName());
                    // A name the folder has already (the file itself too) is left alone, and so is a
                    // folder pasted into itself; the message tells of each.
                    if (pasted.exists()) {
                        // skipped and failed each hold one line, however many files hit that case.
                        skipped = "\nA file with this name already exists.";
                    } else if (pasted.getPath().startsWith(source.getPath() + "/")
                            || !(copy ? FileUtils.copyFile(source, pasted, StorageActivity.this) : FileUtils.moveFile(source, pasted, StorageActivity.this))) {
                        failed = "\n" + getString(R.string.toast_5);
                    } else {
                        EventBus.getInstance().post(new ScanResult(pasted.getPath()));
                        // removed lists the sources pasted; for a move these are the paths that
                        // left their old place.
                        removed.add(source.getPath());
                    }
                }
                if (!copy) {
                    EventBus.getInstance().post(new DeleteCompletedEvent(removed));
                }
                // The pending list is cleared once the paste is done, whatever the outcome.
                AppState.selectedFiles = new ArrayList<>();
                // For example, copying two files where one name is taken gives "Copy file
                // successfully\nA file with this name already exists.". If nothing was pasted,
                // trim removes the leading newline.
                return ((removed.isEmpty() ? "" : copy ? "Copy file successfully" : "Move file successfully") + skipped + failed).trim();
            }
        });
    }

    public void delete(final ArrayList<File> selected) {
        // Access is checked only for the first selected file.
        if (needsAccess(selected.get(0), new Runnable() {
            @Override
            public void run() {
                delete(selected);
            }
        })) {
            return;
        }
        runInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                ArrayList<String> deleted = new ArrayList<>();
                for (File file : selected) {
                    if (FileUtils.deleteFile(StorageActivity.this, file)) {
                        deleted.add(file.getPath());
                    }
                }
                // Only files that deleteFile reported as deleted are announced.
                EventBus.getInstance().post(new DeleteCompletedEvent(deleted));
                // The message is the same however many deletions succeeded.
                return "Delete file successfully";
            }
        });
    }

    /**
     * Zips the selection into name.zip in the folder shown: one item as it is, several through a
     * folder of that name. The archive is made in the cache and copied here through FileUtils, so
     * SD card folders get it too.
     */
    public void compress(final ArrayList<File> selected, final String name) {
        // The zip path is worked out before the access check, so a parked retry rebuilds the same
        // path.
        final File zip = new File(currentFolder, name + ".zip");
        if (needsAccess(currentFolder, new Runnable() {
            @Override
            public void run() {
                compress(selected, name);
            }
        })) {
            return;
        }
        runInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // A single item is zipped where it is. Several items are first copied into a cache
                // folder named after the archive, and that folder is zipped.
                File staging = new File(getCacheDir(), name);
                File source = selected.get(0);
                if (selected.size() > 1) {
                    staging.mkdirs();
                    for (File file : selected) {
                        FileUtils.copyFile(file, new File(staging, file.getName()), StorageActivity.this);
                    }
                    source = staging;
                }
                File cached = new File(getCacheDir(), name + ".zip");
                ZipHelper.zipFolder(source.getPath(), cached.getPath());
                // Cached and staging copies are deleted whether or not the copy succeeded; only
                // then does the result pick the message.
                boolean copied = FileUtils.copyFile(cached, zip, StorageActivity.this);
                FileUtils.deleteFile(StorageActivity.this, cached);
                FileUtils.deleteFile(StorageActivity.this, staging);
                if (!copied) {
                    return getString(R.string.toast_5);
                }
                EventBus.getInstance().post(new ScanResult(zip.getPath()));
                return "Compress file successfully";
            }
        });
    }

    /** Extracts the archive into the folder shown, through the cache as compress does. */
    public void extract(final File zip) {
        // The target is taken now, because currentFolder can change before the worker thread runs.
        final File target = currentFolder;
        if (needsAccess(target, new Runnable() {
            @Override
            public void run() {
                extract(zip);
            }
        })) {
            return;
        }
        runInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Extraction works in a fixed cache folder "extract", and each of its top-level
                // entries is copied into the target.
                File staging = new File(getCacheDir(), "extract");
                ZipHelper.unzip(zip.getPath(), staging.getPath());
                for (File file : staging.listFiles()) {
                    File extracted = new File(target, file.getName());
                    // A failed copy is neither announced nor reported; the message stays "Extract
                    // file successfully".
                    if (FileUtils.copyFile(file, extracted, StorageActivity.this)) {
                        EventBus.getInstance().post(new ScanResult(extracted.getPath()));
                    }
                }
                FileUtils.deleteFile(StorageActivity.this, staging);
                return "Extract file successfully";
            }
        });
    }

    public void showDetails(File file) {
        // Folders show the type "Folder"; files show their MIME type.
        Dialog dialog = FileUtils.detailsDialog(this, file, file.isDirectory() ? "Folder" : FileUtils.getMimeType(file.getPath()));
        // The resolution and duration rows are hidden, because this screen fills no media details.
        dialog.findViewById(R.id.lout_resolution).setVisibility(View.GONE);
        dialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Renames within the same folder, called by StorageRenameListener. A taken name shows the
     * same-name dialog and changes nothing.
     */
    public void renameFile(final File file, final String newName) {
        // The taken-name check runs before the access check, so a taken name never brings up the
        // access dialog.
        File renamed = new File(file.getParent(), newName);
        if (renamed.exists()) {
            FileUtils.showSameNameDialog(this);
            return;
        }
        if (needsAccess(file, new Runnable() {
            @Override
            public void run() {
                renameFile(file, newName);
            }
        })) {
            return;
        }
        if (FileUtils.renameFile(this, file, newName)) {
            Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
            // FileMoveEvent carries the old and new file so that other screens can update their
            // rows.
            EventBus.getInstance().post(new FileMoveEvent(file, renamed));
        } else {
            Toast.makeText(this, R.string.toast_5, Toast.LENGTH_SHORT).show();
        }
        // clearSelection re-lists the folder, which shows the new name.
        clearSelection();
    }
}
