/*
 * Keeps the rows in displayedList, each carrying its own selected and favourite flags, and derives
 * the whole selection UI from those flags. Any change to them goes through refreshSelection, which
 * counts them, sets selectedCount and switches the toolbar, selection bar, bottom actions and
 * favourite icon. Subclasses fill displayedList and the view fields and supply the rename
 * listener; taps and long presses arrive through onItemClick and onItemLongClick. Actions read the
 * selection with selectedPaths or selectedFiles before clearing it, and favourite, delete and
 * rename changes are posted on the shared EventBus.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.text.Html;
import android.text.format.DateUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import events.DeleteCompletedEvent;
import events.FavouritesChangedEvent;
import events.FileMoveEvent;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Search.FileListAdapter;

/**
 * What the search and favourites screens share: a list of files where a long press starts a
 * selection, the selection bar on top and the bottom bar of actions on the selected files.
 */
public abstract class FileListActivity extends AppCompatActivity {
    public ImageView imgCompress;
    public ImageView imgCopy;
    public ImageView imgDelete;
    public ImageView imgExtract;
    public ImageView imgMore;
    public ImageView imgMove;
    public ImageView imgSend;
    public ImageView ivCheckAll;
    public AppCompatImageView ivClose;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public ImageView ivUncheck;
    public LinearLayout llBottomOption;
    public RelativeLayout llCheckAll;
    public LinearLayout llEmpty;
    public RelativeLayout llFavourite;
    public FrameLayout ll_banner;
    public LinearLayout loutCompress;
    public LinearLayout loutCopy;
    public LinearLayout loutDelete;
    public LinearLayout loutExtract;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public LinearLayout loutSend;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress;
    public TextView txtTextCopy;
    public TextView txtTextDelete;
    public TextView txtTextExtract;
    public TextView txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextSend;

    /** The rows on screen; the adapter shows this list. */
    public ArrayList<FileItem2> displayedList = new ArrayList<>();
    public FileListAdapter adapter;
    /** Shown while a delete runs. */
    public Dialog deleteDialog;
    /**
     * Set only by updateSelection from the last refreshSelection; zero means no selection is
     * active.
     */
    public int selectedCount = 0;

    /** The confirm listener of the rename dialog for this file. */
    public abstract View.OnClickListener renameListener(File file, AppCompatEditText nameEdit, Dialog dialog);

    /**
     * Handles the clicks of the selection bar and the bottom actions; ids not listed here are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                clearSelection();
                break;
            case R.id.ll_check_all:
                for (FileItem2 item : displayedList) {
                    // Selects every row unless all are selected already, in which case it
                    // deselects all; e.g. 3 of 5 selected becomes 5 of 5.
                    item.selected = selectedCount != displayedList.size();
                }
                refreshSelection();
                break;
            case R.id.ll_favourite:
                toggleFavourite();
                break;
            case R.id.lout_send:
                shareSelected();
                break;
            case R.id.lout_copy:
            case R.id.lout_move:
                copyOrMove(view.getId() == R.id.lout_copy);
                break;
            case R.id.lout_delete:
                // Deletion runs only after the user confirms in the dialog.
                FileUtils.confirmDelete(this, Html.fromHtml("<font color='#ffba00'>Yes</font>"), Html.fromHtml("<font color='#ffba00'>No</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteSelected();
                            }
                        });
                break;
            case R.id.lout_compress:
                FileUtils.showCompressDialog(this, new Consumer<String>() {
                    @Override
                    public void accept(String name) {
                        // The selection is read once a name has been entered, and the Runnable
                        // given to compress clears it.
                        FileUtils.compress(FileListActivity.this, selectedFiles(), name, new Runnable() {
                            @Override
                            public void run() {
                                clearSelection();
                            }
                        });
                    }
                });
                break;
            case R.id.lout_more:
                showMoreMenu();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (selectedCount != 0) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }

    /** The SD card access picker (request 300) came back: keep the tree and delete again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result, including a cancelled picker, leaves the selection as it
        // was and deletes nothing.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUtils.saveSdCardTree(this, data);
            // deleteSelected returned without clearing the selection, so this retry deletes the
            // same rows.
            deleteSelected();
        }
    }

    /** A tap opens the row, or toggles it while a selection is on. */
    public void onItemClick(int position) {
        FileItem2 item = displayedList.get(position);
        if (selectedCount == 0) {
            openItem(item);
            return;
        }
        // Unselecting the last row makes refreshSelection bring the toolbar back, so the next tap
        // opens a row again.
        item.selected = !item.selected;
        refreshSelection();
    }

    public void onItemLongClick(int position) {
        // Always selects, never toggles, so a long press on a selected row keeps it selected.
        displayedList.get(position).selected = true;
        refreshSelection();
    }

    /** Opens the file in an app the user picks. */
    public void openItem(FileItem2 item) {
        FileUtils.openFile(this, new File(item.path), item.mimeType);
    }

    /**
     * Switches between the toolbar and the selection bar showing count; allChecked picks the
     * check-all icon.
     */
    public void updateSelection(int count, boolean showToolbar, boolean allChecked) {
        selectedCount = count;
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(showToolbar ? View.GONE : View.VISIBLE);
        txtSelect.setText(count + " Selected");
        ivCheckAll.setVisibility(allChecked ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(allChecked ? View.GONE : View.VISIBLE);
    }

    /** Counts the selected rows and shows the bars and the favourite icon to match. */
    public void refreshSelection() {
        int count = 0;
        boolean allFavourite = true;
        for (FileItem2 item : displayedList) {
            if (item.selected) {
                count++;
                // allFavourite stays true when nothing is selected, so the filled icon shows then.
                allFavourite &= item.favourite;
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        // More (rename, details) is enabled only for exactly one selected row, which showMoreMenu
        // relies on.
        FileUtils.enableOption(loutMore, imgMore, txtTextMore, count == 1);
        // e.g. 0 selected shows the toolbar; 4 of 4 shows the checked icon; an empty list never
        // counts as all checked.
        updateSelection(count, count == 0, count != 0 && count == displayedList.size());
    }

    public void clearSelection() {
        for (FileItem2 item : displayedList) {
            item.selected = false;
        }
        refreshSelection();
    }

    public ArrayList<File> selectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (String path : selectedPaths()) {
            files.add(new File(path));
        }
        return files;
    }

    public ArrayList<String> selectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : displayedList) {
            if (item.selected) {
                // Paths come in the order of displayedList, not the order the rows were picked.
                paths.add(item.path);
            }
        }
        return paths;
    }

    public void toggleEmpty() {
        boolean empty = displayedList.size() == 0;
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Drops the rows of these paths. */
    public void removePaths(ArrayList<String> paths) {
        // Walks backwards so removing a row doesn't shift rows not yet checked.
        for (int i = displayedList.size() - 1; i >= 0; i--) {
            if (paths.contains(displayedList.get(i).path)) {
                displayedList.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        toggleEmpty();
    }

    /**
     * Adds the selection to the favourites, or removes it when every selected row is one already,
     * and tells the other screens.
     */
    public void toggleFavourite() {
        // The unfilled icon shows when at least one selected row is not a favourite (see
        // refreshSelection), so then this adds; when all are favourites it removes.
        boolean add = ivFavUnfill.getVisibility() == View.VISIBLE;
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : displayedList) {
            // Rows already in the target state are skipped, so paths holds only the changed rows
            // and the toast counts just those.
            if (item.selected && item.favourite != add) {
                item.favourite = add;
                paths.add(item.path);
                if (add) {
                    // New favourites go to the front, so with rows A then B selected the saved
                    // list starts B, A.
                    favourites.add(0, item.path);
                } else {
                    favourites.remove(item.path);
                }
            }
        }
        FilePrefs.saveFavouriteList(this, favourites);
        // e.g. one changed row while adding gives "1 item added to Favourites."
        Toast.makeText(this, paths.size() + (paths.size() == 1 ? " item " : " items ") + (add ? "added to Favourites." : "removed from Favourites."), Toast.LENGTH_SHORT).show();
        // The event carries this screen's class name, whether favourites were added, and the
        // changed paths.
        EventBus.getInstance().post(new FavouritesChangedEvent(getClass().getSimpleName(), add, paths));
        clearSelection();
    }

    public void shareSelected() {
        FileUtils.shareFiles(this, selectedFiles(), "*/*");
    }

    /** Hands the selection to the storage screen, which asks where to paste it. */
    public void copyOrMove(boolean copy) {
        // Files are read before clearSelection, after which nothing would be selected to hand
        // over.
        ArrayList<File> files = selectedFiles();
        clearSelection();
        FileUtils.startCopyMove(this, files, copy);
    }

    /** Deletes the selection on a worker thread; SD card files need the card's tree first. */
    public void deleteSelected() {
        // Paths are read on the UI thread before the worker starts, so later taps don't change
        // what gets deleted.
        final ArrayList<String> paths = selectedPaths();
        // Nothing happens with no selection, or when checkPermission on the first path returns 2;
        // the selection is kept, and onActivityResult calls this again for request 300.
        if (paths.size() == 0 || FileUtils.checkPermission(new File(paths.get(0)), this) == 2) {
            return;
        }
        deleteDialog = new ProgressDialog(this);
        ((ProgressDialog) deleteDialog).setMessage("Delete file...");
        deleteDialog.setCancelable(false);
        deleteDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleted = new ArrayList<>();
                for (String path : paths) {
                    // Only paths whose delete returned true are removed from the rows and
                    // announced; failed ones stay listed.
                    if (FileUtils.deleteFile(FileListActivity.this, new File(path))) {
                        deleted.add(path);
                    }
                }
                // Row changes run on the UI thread; both Runnables are queued in this order, so
                // the rows are updated before SearchDeleteDoneRunnable runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removePaths(deleted);
                        EventBus.getInstance().post(new DeleteCompletedEvent(deleted));
                    }
                });
                runOnUiThread(new SearchDeleteDoneRunnable(FileListActivity.this));
            }
        }).start();
    }

    /** Rename and details, offered only while one row is selected. */
    public void showMoreMenu() {
        // get(0) is the one selected file, since More is enabled only when exactly one row is
        // selected.
        File file = selectedFiles().get(0);
        FileUtils.showMoreMenu(this, loutMore, selectedCount, new Runnable() {
            @Override
            public void run() {
                FileUtils.showRenameDialog(FileListActivity.this, file, new BiFunction<AppCompatEditText, Dialog, View.OnClickListener>() {
                    @Override
                    public View.OnClickListener apply(AppCompatEditText nameEdit, Dialog dialog) {
                        // Each subclass decides what confirming the rename does.
                        return renameListener(file, nameEdit, dialog);
                    }
                });
            }
        }, new Runnable() {
            @Override
            public void run() {
                showDetails(file);
            }
        });
    }

    /** Name, type, date, size and path; the size of an image, the length and size of a video. */
    public void showDetails(File file) {
        String mimeType = FileUtils.getMimeType(file.getPath());
        Dialog dialog = FileUtils.detailsDialog(this, file, mimeType);
        TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
        View loutResolution = dialog.findViewById(R.id.lout_resolution);
        View loutDuration = dialog.findViewById(R.id.lout_duration);
        // Both extra rows start hidden and show only when their values were read.
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);
        if (mimeType != null && mimeType.contains("image")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image bounds are read into options; no pixels are decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // e.g. "4000 x 3000".
            txtResolution.setText(options.outWidth + " x " + options.outHeight);
            loutResolution.setVisibility(View.VISIBLE);
        } else if (mimeType != null && mimeType.contains("video")) {
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(file.getPath());
                txtResolution.setText(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "X" + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                ((TextView) dialog.findViewById(R.id.txt_duration)).setText(DateUtils.formatElapsedTime(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000));
                loutResolution.setVisibility(View.VISIBLE);
                loutDuration.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.show();
    }

    /**
     * Renames in the same folder, unless the name is taken; the row, a favourite of that path and
     * the other screens (FileMoveEvent) follow.
     */
    public void renameFile(File file, String newName) {
        // The new name is resolved against the file's own parent folder.
        File newFile = new File(file.getParent(), newName);
        if (newFile.exists()) {
            FileUtils.showSameNameDialog(this);
            return;
        }
        if (!FileUtils.renameFile(this, file, newName)) {
            Toast.makeText(this, R.string.toast_5, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every row with the old path gets the new path and name in place.
        for (FileItem2 item : displayedList) {
            if (item.path.equals(file.getPath())) {
                item.path = newFile.getPath();
                item.name = newName;
            }
        }
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        // A renamed favourite is added again at the end of the list, not at its old position.
        if (favourites.remove(file.getPath())) {
            favourites.add(newFile.getPath());
            FilePrefs.saveFavouriteList(this, favourites);
        }
        // Lets the media index pick up the file under its new path.
        MediaScannerConnection.scanFile(this, new String[]{newFile.getPath()}, null, null);
        clearSelection();
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FileMoveEvent(file, newFile));
    }
}
