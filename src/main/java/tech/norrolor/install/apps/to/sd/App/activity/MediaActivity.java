/*
 * Subclasses supply the row list through items() and the rename listener; everything else is
 * shared here. onCreate starts a background scan of the SD root and primary storage, and
 * subscribes on the event bus to scans and deletions announced by other screens. Every list change
 * ends in updateView or refreshSelection, which redraw through the adapter. Selection lives in the
 * rows' selected flags. refreshSelection rebuilds selectedCount, selectedPosition, sourcePath and
 * isSdCard from those flags, and later actions read these fields. A delete that touches the SD
 * card can wait for the tree grant in onActivityResult before it runs.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import app.filemanager.SortDialogFragment;
import app.listeners.ApkMenuItemListener;
import app.listeners.AscendingFileSizeComparator;
import app.listeners.DescendingFileSizeComparator;
import app.listeners.DialogDismissClickListener;
import app.listeners.FileDateAscComparator;
import app.listeners.FileDateDescComparator;
import app.listeners.FileNameAscComparator;
import app.listeners.FileNameDescComparator;
import app.listeners.RenameConfirmListener;
import butterknife.ButterKnife;
import callback.ResultCallback;
import dialogs.DialogFactory;
import errors.ErrorLogger;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import events.ScanResult;
import menus.MenuHelper;
import model.FileItem2;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Media.MediaAdapter;
import threading.SchedulerProvider;
import ui.DialogBuilder;

/**
 * The APK, audio and image screens: every file of one kind on storage, with a selection bar
 * (favourite, share, copy, move, delete, compress, more) and the sort dialog. The bindings fill the
 * view fields and send every click to onClick(View).
 */
public abstract class MediaActivity extends AppCompatActivity implements SortListener {
    /**
     * Filled by ButterKnife.bind in onCreate, so no code may use them before that call.
     */
    public ImageView imgCompress, imgCopy, imgDelete, imgMore, imgMove, imgSend;
    public ImageView ivCheckAll, ivFavFill, ivFavUnfill, ivUncheck;
    public AppCompatImageView ivMore;
    public LinearLayout llBottomOption, llEmpty, loutCompress, loutCopy, loutDelete, loutMore, loutMove, loutSend;
    public RelativeLayout llFavourite, loutSelected, loutToolbar;
    public FrameLayout ll_banner;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView txtHeaderTitle, txtTextCompress, txtTextCopy, txtTextDelete, txtTextMore, txtTextMove, txtTextSend;
    public AppCompatTextView txtSelect;

    /**
     * Made once in initAdapter over items(); every redraw is a notifyDataSetChanged on it.
     */
    public RecyclerView.Adapter adapter;
    public ProgressDialog deleteDialog;
    public PopupMenu popup;
    /**
     * Both are rebuilt by refreshSelection: the index of the first ticked row and the number
     * ticked. renameFile writes the new name into the row at selectedPosition.
     */
    public int selectedPosition, selectedCount;
    /** Where archives go (<storage>/<app name>/<compress_file>), the name chosen for the next one. */
    public String folderPath, zipName;
    /** The selection holds a file on the SD card; sourcePath is its first file. */
    public boolean isSdCard;
    /**
     * Set to the first ticked path in refreshSelection; the delete confirmation checks SD
     * permission against this file alone.
     */
    public String sourcePath;
    /** What waits for SD access (request 300): 1 delete, 3 compress. */
    public int operationType;

    /** The start of the MIME type of the files listed (a whole type for APKs), and the title. */
    private final String kind, title;

    /**
     * kind is matched with startsWith against each file's MIME type, and title goes into the
     * header once the views are bound.
     */
    protected MediaActivity(String kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    /** The screen's list. */
    public abstract ArrayList<? extends FileItem2> items();

    /** OK of the rename dialog: the screen's rename listener. */
    public abstract View.OnClickListener renameListener(File file, AppCompatEditText text, Dialog dialog);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        // The layout must be set before bind, and bind must run before any view field below is
        // used.
        ButterKnife.bind(this);
        txtHeaderTitle.setText(title);
        // The archive folder is made up front so that zipping has a place to write; mkdirs leaves
        // an existing folder as it is.
        File folder = FileUtils.compressFolder(this);
        folder.mkdirs();
        folderPath = folder.getPath();
        EventBus bus = EventBus.getInstance();
        // Results are observed on the main thread, so the list and the adapter are changed there.
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ResultCallback() {
            // Other screens announce files of every kind: only this screen's kind goes on to the list.
            @Override
            public void onResult(Object obj) {
                ScanResult scan = (ScanResult) obj;
                // Clearing starts the match list empty, whatever the constructor put in it.
                ScanResult found = new ScanResult("");
                found.files.clear();
                for (File file : scan.files) {
                    String mimeType = FileUtils.getMimeType(file.getPath());
                    // A scan of type 3 adds nothing. Directories, files with no MIME type and
                    // files of other kinds are skipped too, so a scan holding a.png and b.mp3 adds
                    // only a.png to an image screen.
                    if (scan.type != 3 && file.isFile() && mimeType != null && mimeType.startsWith(kind)) found.files.add(file);
                }
                // showFiles appends without checking for rows already present, so a file announced
                // twice is listed twice.
                if (!found.files.isEmpty()) showFiles(found);
                // The same event can also carry paths to remove.
                if (scan.paths != null) dropFiles(scan.paths);
            }
        }, new ErrorLogger()));
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ResultCallback() {
            // Files that other screens moved away or deleted leave the list.
            @Override
            public void onResult(Object obj) {
                // This also fires for this screen's own deletes, because deleteFiles posts the
                // event. Removing a path twice does no harm: the second pass finds nothing and
                // skips the redraw.
                dropFiles(((DeleteCompletedEvent) obj).paths);
            }
        }, new ErrorLogger()));
        // The adapter must exist before refreshSelection, which notifies it.
        initAdapter();
        refreshSelection();
        // Storage is walked on a plain thread and the result is handed to the UI thread.
        // updateView, reached through showFiles, is what hides the progress bar.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ScanResult result = new ScanResult(Environment.getExternalStorageDirectory().getPath());
                result.files.clear();
                String sdRoot = FileUtils.getStoragePath(MediaActivity.this);
                // When getStoragePath returns an empty string, no SD root is searched and only
                // primary storage is scanned.
                if (!sdRoot.equals("")) FileUtils.findFiles(new File(sdRoot), kind, result.files);
                FileUtils.findFiles(Environment.getExternalStorageDirectory(), kind, result.files);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFiles(result);
                    }
                });
            }
        }).start();
    }

    /** Puts the scanned files in the list and shows it in the saved order. */
    @SuppressWarnings("unchecked")
    public void showFiles(ScanResult result) {
        for (File file : result.files) {
            // newItem is the hook for a subclass's row type; name and path are set here for every
            // row.
            FileItem2 item = newItem(file);
            item.name = file.getName();
            item.path = file.getPath();
            ((ArrayList<FileItem2>) items()).add(item);
        }
        // Sorting by the saved order also redraws the list, through setSortOrder.
        setSortOrder(FilePrefs.getSortOrder(this));
    }

    /** Drops the rows of these paths, files that left storage or moved away. */
    public void dropFiles(ArrayList<String> paths) {
        int count = items().size();
        // Walking from the end keeps the indexes of rows not yet visited valid while rows are
        // removed. paths.contains is a linear search, so the cost is rows times paths.
        for (int i = count - 1; i >= 0; i--) if (paths.contains(items().get(i).path)) items().remove(i);
        // Redraws only when at least one row was removed.
        if (items().size() != count) updateView();
    }

    /**
     * The file is unused here; subclasses may override this to return a row with more fields.
     */
    public FileItem2 newItem(File file) {
        return new FileItem2();
    }

    /**
     * Runs once from onCreate while the list is still empty; rows arrive later and the adapter is
     * notified.
     */
    public void initAdapter() {
        adapter = new MediaAdapter(this, items());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the list as it stands, or the empty view. */
    public void updateView() {
        // Hides the progress bar on every call, so the first call after the scan ends the loading
        // state.
        progressBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(items().isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(items().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The sort dialog saved the code already. */
    @Override
    public void setSortOrder(int sortOrder) {
        // Sorts, then redraws. It is also called after a scan and after a rename to keep rows in
        // the saved order.
        sortFiles(sortOrder);
        updateView();
    }

    public void sortFiles(int sortOrder) {
        // Codes 2 to 6 choose the name-descending, size-descending, size-ascending,
        // date-descending and date-ascending comparators. Any other code sorts by name ascending.
        switch (sortOrder) {
            case 2: Collections.sort(items(), new FileNameDescComparator()); break;
            case 3: Collections.sort(items(), new DescendingFileSizeComparator()); break;
            case 4: Collections.sort(items(), new AscendingFileSizeComparator()); break;
            case 5: Collections.sort(items(), new FileDateDescComparator()); break;
            case 6: Collections.sort(items(), new FileDateAscComparator()); break;
            default: Collections.sort(items(), new FileNameAscComparator());
        }
    }

    /**
     * While anything is ticked, a tap toggles that row. For example, with two rows ticked, tapping
     * a third makes three and tapping a ticked one leaves one. With nothing ticked, the tap opens
     * the file for its MIME type.
     */
    public void onItemClick(int position) {
        FileItem2 item = items().get(position);
        if (selectedCount != 0) {
            item.selected = !item.selected;
            refreshSelection();
            return;
        }
        FileUtils.openFile(this, new File(item.path), FileUtils.getMimeType(item.path));
    }

    /**
     * A long press only ticks, never unticks, so it always starts or extends the selection.
     */
    public void onItemLongClick(int position) {
        items().get(position).selected = true;
        refreshSelection();
    }

    /**
     * The toolbar for no selection, else the selection bar with its count; the two booleans show
     * the "not all checked" and "all checked" icons.
     */
    public void updateSelection(int count, boolean uncheck, boolean checkAll) {
        loutToolbar.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // The count text is set even when the selection bar is hidden.
        txtSelect.setText(count + " selected");
        ivUncheck.setVisibility(uncheck ? View.VISIBLE : View.GONE);
        ivCheckAll.setVisibility(checkAll ? View.VISIBLE : View.GONE);
    }

    /** Counts the selection and shows the bars and the favourite icon for it. */
    public void refreshSelection() {
        // Favourites are read fresh on each call, so the icon follows what toggleFavourite saved.
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        String sdRoot = FileUtils.getStoragePath(this);
        boolean allFavourite = true;
        // All derived fields are reset and rebuilt from the flags, so nothing carries over from
        // the previous call.
        selectedCount = 0;
        isSdCard = false;
        for (int i = 0; i < items().size(); i++) {
            FileItem2 item = items().get(i);
            if (!item.selected) continue;
            // The post-increment tests the count from before this row, so only the first ticked
            // row sets selectedPosition and sourcePath.
            if (selectedCount++ == 0) {
                selectedPosition = i;
                sourcePath = item.path;
            }
            // allFavourite stays true only if every ticked path is a favourite. With nothing
            // ticked it stays true.
            allFavourite &= favourites.contains(item.path);
            // True if any ticked path lies under the SD root; an empty storage path skips the
            // check.
            isSdCard |= !sdRoot.equals("") && item.path.startsWith(sdRoot);
        }
        // With 3 of 5 rows ticked, the uncheck icon shows. With no rows at all, 0 equals 0, so the
        // check-all icon shows.
        updateSelection(selectedCount, selectedCount != items().size(), selectedCount == items().size());
        llBottomOption.setVisibility(selectedCount == 0 ? View.GONE : View.VISIBLE);
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Serves both the check-all button and the clearing of the selection after each action.
     */
    public void selectAll(boolean selected) {
        for (FileItem2 item : items()) item.selected = selected;
        refreshSelection();
    }

    /**
     * Built from the flags at call time, in list order. Callers that clear the selection must take
     * this list first.
     */
    public ArrayList<File> selectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : items()) if (item.selected) files.add(new File(item.path));
        return files;
    }

    /**
     * Dispatches bound clicks by view id; any id not listed does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            selectAll(false);
        } else if (id == R.id.ll_check_all) {
            // Selects everything unless everything is already ticked, in which case it clears.
            selectAll(selectedCount != items().size());
        } else if (id == R.id.iv_more) {
            new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
        } else if (id == R.id.ll_favourite) {
            toggleFavourite();
        } else if (id == R.id.lout_send) {
            shareSelectedFile();
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // The files are taken before selectAll(false) clears the flags; in the other order the
            // copy or move would get an empty list.
            ArrayList<File> files = selectedFiles();
            selectAll(false);
            FileUtils.startCopyMove(this, files, id == R.id.lout_copy);
        } else if (id == R.id.lout_delete) {
            // operationType 1 is recorded so that onActivityResult can resume the delete after an
            // SD grant.
            FileUtils.confirmDelete(this, "Yes", "No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    operationType = 1;
                    // Deletes at once unless the selection holds an SD file and checkPermission on
                    // sourcePath returns 2; in that case the delete waits for onActivityResult.
                    if (!isSdCard || FileUtils.checkPermission(new File(sourcePath), MediaActivity.this) != 2) deleteFiles();
                }
            });
        } else if (id == R.id.lout_compress) {
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText text = (AppCompatEditText) DialogBuilder.setUp(0,
                    DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_compress, true), dialog, Gravity.CENTER, R.id.edt_file_name);
            // OK hands the name field and the dialog to RenameConfirmListener; Cancel only
            // dismisses.
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new RenameConfirmListener(this, text, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_more) {
            popup = new PopupMenu(this, loutMore);
            popup.getMenuInflater().inflate(R.menu.storage_more_menu, popup.getMenu());
            // Rename and details show only when exactly one row is ticked; share is always shown.
            MenuHelper.setItemsVisible(popup, R.id.menu_rename, selectedCount == 1, R.id.menu_details, selectedCount == 1);
            popup.getMenu().findItem(R.id.menu_share).setVisible(true);
            popup.setOnMenuItemClickListener(new ApkMenuItemListener(this));
            popup.show();
        }
    }

    /** Adds the selection to the favourites, or takes it out when all of it is there already. */
    public void toggleFavourite() {
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        // The visible icon decides: the unfilled icon, shown when not every ticked path is a
        // favourite, means add.
        boolean add = ivFavUnfill.getVisibility() == View.VISIBLE;
        for (File file : selectedFiles()) {
            // Removing first keeps each path only once. Adding at index 0 puts each path at the
            // front in turn, so adding a.png then b.png gives [b.png, a.png, …].
            favourites.remove(file.getPath());
            if (add) favourites.add(0, file.getPath());
        }
        FilePrefs.saveFavouriteList(this, favourites);
        Toast.makeText(this, selectedCount + (add ? " items added to Favourites." : " items removed from Favourites."), Toast.LENGTH_SHORT).show();
        // Clearing the selection also refreshes the favourite icon.
        selectAll(false);
    }

    public void shareSelectedFile() {
        // The wildcard type lets files of mixed kinds go out in one share.
        FileUtils.shareFiles(this, selectedFiles(), "*/*");
    }

    public void dismissPopup() {
        // popup stays null until the more menu first opens.
        if (popup != null) popup.dismiss();
    }

    /** Deletes the selection on a worker thread, then drops it from the list on the UI thread. */
    public void deleteFiles() {
        // The dialog opens on the UI thread before the work starts; deleteDone dismisses it.
        deleteDialog = ProgressDialog.show(this, "", "Delete file...");
        // The files are captured on the UI thread, so ticks changed during the delete do not
        // change what is deleted.
        ArrayList<File> files = selectedFiles();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleted = new ArrayList<>();
                // Only paths whose delete returned true are reported and removed. Files that
                // failed stay listed and lose their tick.
                for (File file : files) if (FileUtils.deleteFile(MediaActivity.this, file)) deleted.add(file.getPath());
                // Posted from the worker so other screens drop the same rows.
                EventBus.getInstance().post(new DeleteCompletedEvent(deleted));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Walks backwards so that removals keep the remaining indexes valid.
                        for (int i = items().size() - 1; i >= 0; i--) if (deleted.contains(items().get(i).path)) items().remove(i);
                        selectAll(false);
                        // deleteDone is public and non-final, so a subclass may replace what
                        // happens after a delete.
                        deleteDone().run();
                    }
                });
            }
        }).start();
    }

    /** Runs after a delete, on the UI thread. */
    public Runnable deleteDone() {
        return new Runnable() {
            @Override
            public void run() {
                deleteDialog.dismiss();
                updateView();
                Toast.makeText(MediaActivity.this, "Delete file successfully", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /** Zips the selection into folderPath/zipName.zip under a progress dialog. */
    public void startZipping() {
        // zipName is read as it stands; nothing in this method sets it.
        ProgressDialog dialog = ProgressDialog.show(this, "", "Compress file...");
        FileUtils.compress(this, selectedFiles(), zipName, new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // Runs through the callback given to compress; it closes the dialog and clears the
                // ticks.
                selectAll(false);
            }
        });
    }

    /** Renames in place; a taken name shows the same-name dialog and changes nothing. */
    public void renameFile(File file, String newName) {
        // The new file stays in the same folder. A name already taken stops here, before anything
        // changes.
        File newFile = new File(file.getParent(), newName);
        if (newFile.exists()) {
            FileUtils.showSameNameDialog(this);
            return;
        }
        if (FileUtils.renameFile(this, file, newName)) {
            // The row is updated only on success. selectedPosition is the single ticked row,
            // because the rename menu shows only for one.
            FileItem2 item = items().get(selectedPosition);
            item.path = newFile.getPath();
            item.name = newName;
            // Announced so that other screens can follow the new path.
            EventBus.getInstance().post(new FileMoveEvent(file, newFile));
            selectAll(false);
            // Re-sorting moves the renamed row to where its new name belongs.
            setSortOrder(FilePrefs.getSortOrder(this));
            Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /** Milliseconds as mm:ss, or hh:mm:ss from an hour on. */
    public String formatDuration(int duration) {
        // Integer division drops milliseconds. 75500 gives 75 seconds, shown as "01:15"; 3725000
        // gives 3725, shown as "01:02:05"; anything under a second shows "00:00".
        int seconds = duration / 1000;
        return seconds < 3600 ? String.format("%02d:%02d", seconds / 60, seconds % 60)
                : String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The SD card tree chosen for request 300 is saved and the waiting operation runs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancel, or a result without a URI leaves the waiting operation
        // unrun.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUtils.saveSdCardTree(this, data);
            // Any operationType other than 1 or 3 resumes nothing.
            if (operationType == 1) deleteFiles();
            else if (operationType == 3) startZipping();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the two register calls in onCreate, both of which are keyed on this activity.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }
}
