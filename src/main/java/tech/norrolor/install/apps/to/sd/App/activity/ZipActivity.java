/*
 * Scans internal storage and the SD card root, if there is one, on a background thread for .zip
 * files and shows them in a sortable list. Selection lives in each FileItem's selected flag.
 * refreshSelection rebuilds everything derived from it (selectedCount, isSdCard, filePath, the
 * bars and icons), so every change to the flags ends by calling it. onClick gathers the selected
 * files, then acts on the tapped view's id. File work such as scanning and deleting runs off the
 * UI thread, and its results are applied to zipList only on the UI thread through runOnUiThread.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import app.filemanager.SortDialogFragment;
import app.listeners.ZipConfirmListener;
import butterknife.ButterKnife;
import callbacks.SortModeFourComparator;
import callbacks.SortModeThreeComparator;
import callbacks.SortModeTwoComparator;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import model.FileItem;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.App.fragment.DateComparator;
import tech.norrolor.install.apps.to.sd.App.fragment.NameComparator;
import tech.norrolor.install.apps.to.sd.adapter.ZipAdapter;

/**
 * Lists the zip archives on the storage. A tap opens one in OpenZipFileActivity; a long press
 * starts a selection that the bottom bar shares, copies, moves, deletes, favourites, compresses,
 * extracts or renames and details (more).
 */
public class ZipActivity extends AppCompatActivity implements SortListener, StorageRenameListener.Renamer {
    public ImageView imgCompress, imgCopy, imgDelete, imgMore, imgMove, imgSend, imgExtract;
    public ImageView ivCheckAll, ivFavFill, ivFavUnfill, ivUncheck;
    public AppCompatImageView ivMore;
    public LinearLayout llBottomOption, llEmpty, loutCompress, loutCopy, loutDelete, loutMore, loutMove, loutSend, loutExtract;
    public RelativeLayout llFavourite, loutSelected, loutToolbar;
    public FrameLayout ll_banner;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView txtHeaderTitle, txtTextCompress, txtTextCopy, txtTextDelete, txtTextMore, txtTextMove, txtTextSend, txtTextExtract;
    public AppCompatTextView txtSelect;

    /**
     * The same list object is given to ZipAdapter, so it is final and is only changed in place on
     * the UI thread, with notifyDataSetChanged afterwards.
     */
    public final ArrayList<FileItem> zipList = new ArrayList<>();
    public ZipAdapter adapter;
    /**
     * Only valid right after refreshSelection; check-all and updateSelection read it.
     */
    public int selectedCount = 0;
    /** True when a selected archive is on the SD card; filePath is then that archive. */
    public boolean isSdCard;
    public String filePath;
    /** 1 reruns the delete once SD card access is granted (request 300). */
    public int operationType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadZips, because its UI-thread callback sorts and calls
        // notifyDataSetChanged.
        adapter = new ZipAdapter(this, zipList);
        recyclerView.setAdapter(adapter);
        loadZips();
    }

    /** Archives may have been moved or copied meanwhile (StorageActivity), so the list is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadZips();
    }

    public void loadZips() {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Results go into a local list so zipList, which the adapter reads, is never
                // touched from this thread.
                ArrayList<FileItem> found = new ArrayList<>();
                ArrayList<String> favourites = FilePrefs.getFavouriteList(ZipActivity.this);
                findZips(Environment.getExternalStorageDirectory(), found, favourites);
                String sdRoot = FileUtils.getStoragePath(ZipActivity.this);
                // An empty storage path is taken to mean there is no SD card, so only internal
                // storage is scanned.
                if (!sdRoot.equals("")) findZips(new File(sdRoot), found, favourites);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced wholesale, so a rescan drops archives that have
                        // gone and any old selection flags.
                        zipList.clear();
                        zipList.addAll(found);
                        progressBar.setVisibility(View.GONE);
                        // Sorting is needed because found is in directory-listing order, not in
                        // the saved sort order.
                        setSortOrder(FilePrefs.getSortOrder(ZipActivity.this));
                        // Besides clearing flags, this runs refreshSelection, which toggles the
                        // empty view and hides the bottom bar.
                        clearSelection();
                    }
                });
            }
        }).start();
    }

    /**
     * Walks depth first. listFiles returns null for unreadable folders, which are then skipped.
     * The suffix test ignores case, so "Backup.ZIP" matches. An archive counts as a favourite only
     * if its exact path is in the saved list.
     */
    private void findZips(File dir, ArrayList<FileItem> found, ArrayList<String> favourites) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                findZips(file, found, favourites);
            } else if (file.getName().toLowerCase().endsWith(".zip")) {
                FileItem item = new FileItem();
                item.name = file.getName();
                item.path = file.getPath();
                item.size = file.length();
                item.lastModified = file.lastModified();
                item.favourite = favourites.contains(item.path);
                found.add(item);
            }
        }
    }

    /**
     * selected is built before the id switch, so the copy, move and compress paths still have the
     * files after clearSelection resets the flags.
     */
    public void onClick(View view) {
        int id = view.getId();
        ArrayList<File> selected = new ArrayList<>();
        for (FileItem item : zipList) {
            if (item.selected) selected.add(new File(item.path));
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            clearSelection();
        } else if (id == R.id.ll_check_all) {
            // If everything is selected, everything is cleared; otherwise everything is selected.
            // With 3 of 5 selected, all 5 become selected. With an empty list, 0 equals 0, so
            // nothing changes.
            boolean all = selectedCount == zipList.size();
            for (FileItem item : zipList) item.selected = !all;
            refreshSelection();
        } else if (id == R.id.iv_more) {
            new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
        } else if (id == R.id.ll_favourite) {
            toggleFavourites();
        } else if (id == R.id.lout_send) {
            FileUtils.shareFiles(this, selected, "application/zip");
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // The selection is cleared first; the captured list is what gets copied or moved.
            clearSelection();
            FileUtils.startCopyMove(this, selected, id == R.id.lout_copy);
        } else if (id == R.id.lout_delete) {
            // Deleting only happens through ZipConfirmListener, which leads to deleteSelected.
            FileUtils.confirmDelete(this, Html.fromHtml("<font color='#ffba00'>Yes</font>"), Html.fromHtml("<font color='#ffba00'>No</font>"),
                    new ZipConfirmListener(this));
        } else if (id == R.id.lout_compress) {
            FileUtils.showCompressDialog(this, new Consumer<String>() {
                @Override
                public void accept(String name) {
                    FileUtils.compress(ZipActivity.this, selected, name, new Runnable() {
                        @Override
                        public void run() {
                            loadZips();
                        }
                    });
                }
            });
        } else if (id == R.id.lout_more) {
            // Takes the first selected archive; refreshSelection passes selectedCount == 1 to
            // enableOption for this option.
            File file = selected.get(0);
            // The first runnable is the rename action and the second the details action for that
            // single file.
            FileUtils.showMoreMenu(this, loutMore, selected.size(), new Runnable() {
                @Override
                public void run() {
                    FileUtils.showRenameDialog(ZipActivity.this, file, new BiFunction<AppCompatEditText, Dialog, View.OnClickListener>() {
                        @Override
                        public View.OnClickListener apply(AppCompatEditText name, Dialog dialog) {
                            // StorageRenameListener reports the new name back through renameFile.
                            return new StorageRenameListener<>(ZipActivity.this, file, name, dialog);
                        }
                    });
                }
            }, new Runnable() {
                @Override
                public void run() {
                    showDetails(file);
                }
            });
        } else if (id == R.id.lout_extract) {
            // Only the first selected archive in list order is opened; the return stops the loop
            // after it.
            for (FileItem item : zipList) {
                if (item.selected) {
                    clearSelection();
                    openArchive(item.path);
                    return;
                }
            }
        }
    }

    public void openArchive(String path) {
        startActivity(new Intent(this, OpenZipFileActivity.class).putExtra("path", path));
    }

    public void toggleSelection(int position) {
        // position indexes zipList in its current sorted order.
        zipList.get(position).selected = !zipList.get(position).selected;
        refreshSelection();
    }

    public void clearSelection() {
        for (FileItem item : zipList) item.selected = false;
        refreshSelection();
    }

    /** Counts the selection, notes an SD card archive among it, and shows the bars to match. */
    public void refreshSelection() {
        // Reset before counting, so a deselected SD card archive no longer sets isSdCard.
        selectedCount = 0;
        isSdCard = false;
        String sdRoot = FileUtils.getStoragePath(this);
        for (FileItem item : zipList) {
            if (!item.selected) continue;
            selectedCount++;
            // If several selected archives are on the SD card, filePath ends as the last of them
            // in list order.
            if (!sdRoot.equals("") && item.path.startsWith(sdRoot)) {
                isSdCard = true;
                filePath = item.path;
            }
        }
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(zipList.isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(zipList.isEmpty() ? View.VISIBLE : View.GONE);
        // The bottom bar is shown only while something is selected, and More is enabled only for
        // exactly one archive.
        llBottomOption.setVisibility(selectedCount == 0 ? View.GONE : View.VISIBLE);
        FileUtils.enableOption(loutMore, imgMore, txtTextMore, selectedCount == 1);
        updateSelection(selectedCount, selectedCount == 0, selectedCount != 0);
    }

    /** Shows the title bar or the selection bar, with the count, the check-all and favourite state. */
    public void updateSelection(int count, boolean showToolbar, boolean showSelected) {
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(showSelected ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // The count != 0 test stops an empty list, where 0 equals 0, from showing the all-checked
        // icon.
        boolean all = count != 0 && count == zipList.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        // The filled star shows only when there is a selection and all of it is favourite. With
        // two selected and one not favourite, the unfilled star shows and a tap adds both.
        boolean favourite = count != 0;
        for (FileItem item : zipList) {
            if (item.selected && !item.favourite) favourite = false;
        }
        ivFavFill.setVisibility(favourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(favourite ? View.GONE : View.VISIBLE);
    }

    /** Removes the selection from the favourites when all of it is there, else adds it. */
    private void toggleFavourites() {
        // The choice is taken from the icon updateSelection last showed, so it follows the rule
        // stated there.
        boolean add = ivFavUnfill.getVisibility() == View.VISIBLE;
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        for (FileItem item : zipList) {
            // Items already in the target state are skipped, so the saved list gets no duplicates;
            // new paths go to the front.
            if (!item.selected || item.favourite == add) continue;
            item.favourite = add;
            if (add) favourites.add(0, item.path);
            else favourites.remove(item.path);
        }
        // The list is saved once, after all changes are made.
        FilePrefs.saveFavouriteList(this, favourites);
        Toast.makeText(this, add ? "Added to Favourites." : "Removed from Favourites.", Toast.LENGTH_SHORT).show();
        // Clearing also redraws the stars from the changed favourite flags.
        clearSelection();
    }

    /** Deletes the selected archives (the Yes of the delete dialog, through ZipConfirmListener). */
    public void deleteSelected() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleted = new ArrayList<>();
                // Iterates over a copy because zipList may be changed on the UI thread meanwhile.
                // Only paths that deleteFile reports as deleted are kept.
                for (FileItem item : new ArrayList<>(zipList)) {
                    if (item.selected && FileUtils.deleteFile(ZipActivity.this, new File(item.path))) deleted.add(item.path);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removes from the end so the indices of entries not yet checked stay
                        // valid.
                        for (int i = zipList.size() - 1; i >= 0; i--) {
                            if (deleted.contains(zipList.get(i).path)) zipList.remove(i);
                        }
                        // The event carries only the paths that were actually deleted.
                        EventBus.getInstance().post(new DeleteCompletedEvent(deleted));
                        clearSelection();
                        Toast.makeText(ZipActivity.this, "Delete file successfully", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    public void showDetails(File file) {
        Dialog dialog = FileUtils.detailsDialog(this, file, FileUtils.getMimeType(file.getPath()));
        // The resolution and duration rows of the shared details dialog do not apply to an
        // archive, so they are hidden.
        dialog.findViewById(R.id.lout_resolution).setVisibility(View.GONE);
        dialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
        dialog.show();
    }

    /** Renames within the folder (StorageRenameListener's OK); a taken name shows the same-name dialog. */
    @Override
    public void renameFile(File file, String newName) {
        // The new name stays in the same folder; an existing file with that name stops the rename
        // before anything is changed.
        File renamed = new File(file.getParent(), newName);
        if (renamed.exists()) {
            FileUtils.showSameNameDialog(this);
        } else if (FileUtils.renameFile(this, file, newName)) {
            Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
            // Other listeners learn the old and new file before the list is rescanned.
            EventBus.getInstance().post(new FileMoveEvent(file, renamed));
            loadZips();
        }
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // Mapping: 2, 3 and 4 use the SortMode comparators, 5 sorts by date with true and 6 with
        // false, and any other value, including the default, sorts by name.
        Comparator comparator;
        if (sortOrder == 2) comparator = new SortModeTwoComparator();
        else if (sortOrder == 3) comparator = new SortModeThreeComparator();
        else if (sortOrder == 4) comparator = new SortModeFourComparator();
        else if (sortOrder == 5) comparator = new DateComparator(true);
        else if (sortOrder == 6) comparator = new DateComparator(false);
        else comparator = new NameComparator();
        Collections.sort(zipList, comparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a granted request 300 with a returned URI counts. The tree is saved first so the
        // delete that follows can use it.
        if (requestCode == 300 && resultCode == RESULT_OK && data.getData() != null) {
            FileUtils.saveSdCardTree(this, data);
            if (operationType == 1) deleteSelected();
        }
    }
}
