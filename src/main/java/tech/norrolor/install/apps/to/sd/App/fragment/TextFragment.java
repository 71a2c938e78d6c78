/*
 * Shows the rows of the shared files list in a RecyclerView and lets the user select them, then
 * send, copy, move, delete, compress or rename them. onCreateView starts a TextLoader thread, and
 * showFiles builds the adapter over the same list. The bus handlers subscribed in
 * onActivityCreated each receive this fragment and stay registered until onDestroy. Taps and long
 * presses change FileItem flags, and updateSelection recounts them into selectedCount,
 * selectedIndex and inRootDirectory, which the actions read. Delete and compress work on new
 * threads and hand list and view changes back to the UI thread. onActivityResult can resume either
 * one through pendingAction.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;

import archive.ZipHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listeners.DialogDismissClickListener;
import app.listeners.DialogInterfaceDismissListener;
import app.listeners.NoOpScanListener;
import callbacks.CompressConfirmListener;
import callbacks.DeleteConfirmListener;
import callbacks.MoreMenuClickListener;
import callbacks.SortModeFourComparator;
import callbacks.SortModeThreeComparator;
import callbacks.SortModeTwoComparator;
import callbacks.TextDeleteHandler;
import callbacks.TextLoader;
import callbacks.TextReloadHandler;
import callbacks.TextUpdateHandler;

import colors.ColorHelper;

import dialogs.DialogFactory;

import errors.ErrorLogger;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import events.FileMoveEvent;
import events.FileTypeEvent;
import events.ScanResult;

import interfaces.DocumentHost;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import menus.MenuHelper;

import model.FileItem;

import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Document.TextAdapter;

import threading.SchedulerProvider;

import ui.DialogBuilder;

public class TextFragment extends Fragment {

    /**
     * ButterKnife assigns these fields in onCreateView. Until bind runs they are null, so no
     * method that touches a view may run earlier.
     */
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.llEmpty) LinearLayout llEmpty;
    @BindView(R.id.llBottomOption) LinearLayout llBottomOption;
    @BindView(R.id.lout_send) LinearLayout loutSend;
    @BindView(R.id.lout_move) LinearLayout loutMove;
    @BindView(R.id.lout_delete) LinearLayout loutDelete;
    @BindView(R.id.lout_copy) LinearLayout loutCopy;
    @BindView(R.id.lout_more) LinearLayout loutMore;
    @BindView(R.id.lout_compress) LinearLayout loutCompress;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * The one list every part of the fragment works on: the loader fills it, the adapter is built
     * on this same reference, and the actions change rows in place and then notify the adapter.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();
    /**
     * Created once in onCreateView and shared by delete and compress, which set its message before
     * showing it. It cannot be cancelled, so only code dismisses it.
     */
    public ProgressDialog progressDialog;
    public TextAdapter adapter;
    @BindView(R.id.img_send) ImageView imgSend;
    @BindView(R.id.txt_text_send) TextView txtTextSend;
    @BindView(R.id.img_move) ImageView imgMove;
    @BindView(R.id.txt_text_move) TextView txtTextMove;
    @BindView(R.id.img_delete) ImageView imgDelete;
    @BindView(R.id.txt_text_delete) TextView txtTextDelete;
    @BindView(R.id.img_copy) ImageView imgCopy;
    @BindView(R.id.txt_text_copy) TextView txtTextCopy;
    @BindView(R.id.img_more) ImageView imgMore;
    @BindView(R.id.txt_text_more) TextView txtTextMore;
    @BindView(R.id.img_compress) ImageView imgCompress;
    @BindView(R.id.txt_text_compress) TextView txtTextCompress;
    public String textExtensions[] = {
            ".text/x-asm",
            ".txt", ".tex",
            ".text"
    };
    /**
     * Receives selection counts. updateSelection and clearSelection cast it to DocumentActivity,
     * so the host must be one.
     */
    public DocumentHost activity;
    public String rootPath, storagePath;
    /**
     * Action waiting for storage access: 1 makes onActivityResult rerun deleteSelectedFiles, 3
     * makes it rerun compressInBackground, and any other value resumes nothing.
     */
    public int pendingAction = 0;
    /**
     * Base name for the archive. createZipArchive reads it for both the staging folder and the
     * .zip name, so it must be set before compressInBackground starts.
     */
    public String archiveName;

    /**
     * Fragments are recreated through the no-argument constructor, which leaves activity null until
     * onCreateView takes the activity the fragment is in. The casts in updateSelection and
     * clearSelection need it set.
     */
    public TextFragment() {
    }
    /**
     * Sets the host at once, so onCreateView keeps this value instead of reading getActivity.
     */
    public TextFragment(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document, container, false);
        // Binding comes first because every line below that touches a view needs the bound fields.
        ButterKnife.bind(this, rootView);
        // A fragment the system recreated through the no-argument constructor has no host yet.
        if (activity == null) {
            activity = (DocumentHost) getActivity();
        }
        progressBar.setVisibility(View.VISIBLE);
        imgMore.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_bottom));

        // Loading runs off the main thread so inflation is not held up. The progress bar stays
        // visible until showFiles hides it.
        new Thread(new TextLoader(this)).start();

        // Makes <external storage>/<app_name>/<compress_file> when missing. That inner folder
        // becomes storagePath, where createZipArchive writes each finished .zip.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(file.getPath() + "/" + getResources().getString(R.string.compress_file));
        if (!file1.exists()) {
            file1.mkdirs();
        }
        storagePath = file1.getPath();
        // rootPath decides whether renameFile goes through FileUtils and whether updateSelection
        // sets inRootDirectory. A null or empty value turns both checks off.
        rootPath = FileUtils.getStoragePath(getActivity());

        // Built here so that delete and compress, including runs resumed from onActivityResult,
        // find a dialog to show.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Delete file...");
        progressDialog.setCanceledOnTouchOutside(false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every subscription delivers on the main thread, so handlers may touch views. Each one is
        // registered with this fragment as owner.
        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(FileTypeEvent.class)
                .observeOn(SchedulerProvider.INSTANCE.mainThread)
                .subscribe(new TextClearSelectionListener(this),
                        new ErrorLogger()));

        // Each handler gets this fragment so it can act on its list and views.
        EventBus.getInstance().register(this, EventBus.getInstance().observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextReloadHandler(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance().observe(FileMoveEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextFileRenamedHandler(this), new ErrorLogger()));
        // ScanResult has two subscribers, TextUpdateHandler and TextLoadListener, so both receive
        // each result, including the one createZipArchive posts after a compress.
        EventBus.getInstance().register(this, EventBus.getInstance().observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextUpdateHandler(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance().observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextLoadListener(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance().observe(DeletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextDeleteHandler(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance().observe(FavouriteChangeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextFavouriteHandler(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance().observe(FavouritesChangedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextSelectionHandler(this), new ErrorLogger()));
    }

    @Override
    public void onDestroy() {
        // Unregisters this owner, matching the register calls made in onActivityCreated.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of a storage-access request. Only for RESULT_OK is a new tree URI read and saved.
        if (requestCode == 300) {
            // Read before anything is saved, so oldUri still holds the previously stored tree URI.
            String savedUri = FilePrefs.getSdCardTreeUri(getActivity());
            Uri uri = null;
            Uri oldUri = savedUri != null ? Uri.parse(savedUri) : null;
            if (resultCode == Activity.RESULT_OK) {
                uri = data.getData();
                if (uri != null) {
                    FilePrefs.saveSdCardTreeUri(getActivity(), uri.toString());
                    // Resume the action that was waiting for storage access
                    if (pendingAction == 1) {
                        deleteSelectedFiles();
                    } else if (pendingAction == 3) {
                        compressInBackground();
                    }
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                // Persisting the grant keeps the saved tree URI usable after a restart. A failure
                // here is only logged, and by this point the resumed action has already started.
                try {
                    // Keeps only the read and write grant bits.
                    int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getActivity().getContentResolver().takePersistableUriPermission(uri, flags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uri != null) {
                FilePrefs.saveSdCardTreeUri(getActivity(), oldUri.toString());
                if (pendingAction == 1) {
                    deleteSelectedFiles();
                } else if (pendingAction == 3) {
                    compressInBackground();
                }
            }
        }
    }

    /**
     * Shows the shared dialog unless it is already visible, then builds the archive on a new
     * thread. An IOException closes the dialog and shows the app's error message.
     */
    public final void compressInBackground() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Compress file...");
            progressDialog.show();
        }


        // Each call starts a fresh thread. createZipArchive posts its own success handling to the
        // UI thread, so only an IOException is handled here.
        new Thread(new Runnable() {
            public void run() {


                try {
                    createZipArchive();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The dialog cannot be cancelled, so a failed compress closes it and says so.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), R.string.toast_5, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Runs on a worker thread. With one selected item, the path of the selected entry is
     * zipped directly. Otherwise each selected file is copied into <app>/.ZIP/<archiveName>
     * and that folder is zipped.
     */
    public final void createZipArchive() throws IOException {
        // Captured now because clearSelection, run on the UI thread below, resets selectedCount to
        // 0 before the cleanup check reads the count.
        final int count = selectedCount;
        final File file;
        File file1 = null;
        if (selectedCount != 1) {
            File file0 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
            if (!file0.exists()) {
                file0.mkdirs();
            }
            File file2 = new File(file0 + "/.ZIP");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // file1 keeps the .ZIP parent so it can be deleted together with the staging folder
            // once the archive is written.
            file1 = file2;
            file2 = new File(file1.getPath() + "/" + archiveName);
            if (!file2.exists()) {
                file2.mkdir();
            }
            // Null rows are skipped, and each selected file is copied by its base name into the
            // staging folder.
            int i = 0;
            while (i < files.size()) {
                if (files.get(i) != null) {
                    FileItem item = files.get(i);
                    if (item.selected) {
                        File file3 = new File(item.path);
                        FileUtils.copyFile(file3, new File(file2.getPath() + "/" + file3.getName()), getActivity());
                    }
                }
                i++;
            }
            file = file2;
        } else {
            // With exactly one selection, selectedIndex from updateSelection is that row's
            // position, and its path is zipped in place.
            file = new File(files.get(selectedIndex).path);
            if (!file.exists()) {
                file.mkdir();
            }
        }


        // Both branches give the same name. With archiveName "notes", one item writes
        // storagePath/notes.zip, and several items zip the staging folder notes, also to
        // storagePath/notes.zip.
        final String str = selectedCount == 1 ? storagePath + "/" + archiveName + ".zip" : storagePath + "/" + file.getName() + ".zip";
        ZipHelper.zipFolder(file.getPath(), str);
        // file4 stays null for a single item, so the .ZIP cleanup below runs only for multi-item
        // archives.
        final File file4 = file1;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                // Runs on the UI thread because clearSelection notifies the adapter and hides the
                // bottom bar.
                clearSelection();

                if (str != null) {

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    Toast.makeText(getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();
                    // The new zip is handed to the media scanner and then announced on the bus.
                    android.media.MediaScannerConnection.scanFile(getActivity(), new String[]{str}, null, new ZipScanListener());

                    EventBus.getInstance().post(new ScanResult(str));

                    // For several items the staging copy is deleted. In the single-item case file
                    // is the user's own selected path, and count != 1 keeps it from being deleted.
                    if (count != 1 && FileUtils.deleteFile(getActivity(), file)) {
                        android.media.MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new ZipFolderScanListener());
                    }

                    // Then the .ZIP parent itself is removed and rescanned.
                    if (file4 != null && FileUtils.deleteFile(getActivity(), file4)) {
                        android.media.MediaScannerConnection
                                .scanFile(getActivity(), new String[]{file4.getPath()}, null, new ExtraFileScanListener());
                    }
                }
            }
        });
    }

    public final void sortByName() {
        // Sorts the shared list in place; sortFiles notifies the adapter afterwards.
        Collections.sort(files, new NameComparator());
    }

    /**
     * true puts the largest lastModified first; false puts the smallest first.
     */
    public final void sortByDate(boolean newestFirst) {
        Collections.sort(files, new DateComparator(newestFirst));
    }

    /**
     * Sort modes are 1 for name, 2 to 4 for the comparators from callbacks, 5 for newest first and
     * 6 for oldest first. An empty list or any other mode returns before the adapter is notified.
     */
    public final void sortFiles(int sortType) {
        switch (sortType) {
            case 1:
                if (files != null && files.size() != 0) {
                    sortByName();
                } else {
                    return;
                }
                break;
            case 2:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new SortModeTwoComparator());
                } else {
                    return;
                }
                break;
            case 3:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new SortModeThreeComparator());
                } else {
                    return;
                }
                break;
            case 4:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new SortModeFourComparator());
                } else {
                    return;
                }
                break;
            case 5:
                if (files != null && files.size() != 0) {
                    sortByDate(true);

                } else {
                    return;
                }
                break;
            case 6:
                if (files != null && files.size() != 0) {
                    sortByDate(false);


                } else {
                    return;
                }
                break;
            default:
                return;
        }

        // Reached only when a sort ran, so the adapter must exist by then.
        adapter.notifyDataSetChanged();
    }

    /**
     * Renames file0 within its own folder and writes the result into the row at selectedIndex, so
     * that row must be file0's.
     */
    public final void renameFile(File file0, String newName) {
        File file1 = new File(file0.getParent() + "/" + newName);

        Log.e("1", "file name: " + file0.getPath());
        Log.e("2", "file2 name: " + file1.getPath());

        // An existing target shows a validation dialog and returns with nothing renamed.
        if (file1.exists()) {

            Log.e("rename", "File already exists!");

            final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
            ((LinearLayout) DialogBuilder.setUp(0,
                    DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_same_name_validation, true),
                    dialog, Gravity.CENTER, R.id.btn_ok)).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.show();
            return;

        }

        boolean success;

        // Paths containing a non-empty rootPath go through FileUtils.renameFile. All others use
        // File.renameTo on the full target path.
        if (rootPath != null && !rootPath.equalsIgnoreCase("") && file0.getPath().contains(rootPath)) {
            success = FileUtils.renameFile(getActivity(), file0, newName);
        } else {
            success = file0.renameTo(file1);
        }

        if (success) {

            Log.e("LOG", "File renamed...");
            android.media.MediaScannerConnection.scanFile(getActivity(), new String[]{file1.getPath()}, null, new EmptyScanListener());


            // Only the row's path and name change. The FileMoveEvent posted below also reaches
            // this fragment's own FileMoveEvent subscriber.
            files.get(selectedIndex).path = file1.getPath();
            files.get(selectedIndex).name = file1.getName();
            adapter.notifyItemChanged(selectedIndex);
            Toast.makeText(getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();

            EventBus.getInstance().post(new FileMoveEvent(file0, file1));
            // Re-sorting may move the renamed row, so afterwards selectedIndex can point at
            // another row.
            sortFiles(FilePrefs.getSortOrder(getActivity()));
        } else {
            Log.e("LOG", "File not renamed...");
        }
    }

    /**
     * Deletes selected files off the UI thread. deleteFinished gets only the paths
     * FileUtils.deleteFile reported deleted, while the list pass on the UI thread removes every
     * selected row whatever its delete returned.
     */
    public final void deleteSelectedFiles() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Delete file...");
            progressDialog.show();
        }

        new Thread(new Runnable() {
            public void run() {
                ArrayList<String> newPathList = new ArrayList<>();

                // The worker only reads files and the selected flags. The list itself changes only
                // in the UI-thread runnable below.
                if (files != null) {
                    for (int i = 0; i < files.size(); i++) {
                        if (files.get(i).selected) {
                            File file = new File(files.get(i).path);
                            if (FileUtils.deleteFile(getActivity(), file)) {
                                newPathList.add(file.getPath());
                                // Each path that is gone is passed to the media scanner from this
                                // worker thread.
                                android.media.MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new NoOpScanListener());
                            }
                        }
                    }
                }

                // The adapter reads the list on the UI thread, so the entries leave it there.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (files != null) {
                            for (int i2 = 0; i2 < files.size(); i2++) {
                                // Selection mode is switched off for each row the pass visits.
                                files.get(i2).selectionMode = false;
                                if (files.get(i2).selected) {
                                    files.remove(i2);
                                    // After a removal the next item shifts into i2, so the index steps
                                    // back to check it.
                                    i2--;
                                }
                            }
                            try {
                                if (files.size() != 1 && 1 < files.size() && files.get(1).selected) {
                                    files.remove(1);
                                }
                                if (files.size() != 0 && files.get(0).selected) {
                                    files.remove(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                // Posted from the same thread after the list update, so the deleteFinished
                // runnable runs after it.
                getActivity().runOnUiThread(deleteFinished(newPathList));
            }
        }).start();
    }

    /**
     * For each path, removes the first row whose path matches ignoring case, then shows either the
     * list or the empty view. A null or empty path list changes nothing, views included.
     */
    public final void removeFiles(ArrayList<String> newPathList) {
        if (newPathList != null && newPathList.size() != 0) {
            if (files != null) {
                for (int i = 0; i < newPathList.size(); i++) {
                    for (int j = 0; j < files.size(); j++) {
                        if (newPathList.get(i).equalsIgnoreCase(files.get(j).path)) {
                            files.remove(j);
                            break;
                        }
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (files == null || files.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Turns milliseconds into mm:ss, or into hh:mm:ss from one hour up, with each part padded to
     * two digits. For example, 3,725,000 ms is 1 h 2 min 5 s and gives "01:02:05", and 65,000 ms
     * gives "01:05".
     */
    public final String formatDuration(int duration) {

        String hh = null, mm, ss;

        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        // Total seconds minus the seconds in whole minutes leaves the seconds within the current
        // minute: for 65,000 ms that is 65 - 60 = 5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

        if (minutes < 10) {
            mm = "0" + minutes;
        } else {
            mm = String.valueOf(minutes);
        }

        if (seconds < 10) {
            ss = "0" + seconds;
        } else {
            ss = String.valueOf(seconds);
        }

        if (hours < 10) {
            hh = "0" + hours;
        } else {
            hh = String.valueOf(hours);
        }

        if (hours == 0) {
            return mm + ":" + ss;
        } else
            return hh + ":" + mm + ":" + ss;

    }


    /**
     * Touches views, so it must run on the UI thread. A non-empty list gets a new vertical layout
     * manager and a new adapter over files with click handlers. An empty list shows llEmpty and
     * leaves any earlier adapter unchanged.
     */
    public final void showFiles() {
        progressBar.setVisibility(View.GONE);
        if (files == null || files.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);

            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getActivity(),
                            LinearLayoutManager.VERTICAL, false));
            adapter = new TextAdapter(getActivity(), files);
            recyclerView.setAdapter(adapter);

            // The listeners belong to this adapter, so each tab gets the clicks on its own rows.
            adapter.itemClickListener = new TextAdapter.OnItemClickListener() {
                // In selection mode a tap toggles the row and recounts; otherwise the file opens
                // through a chooser.
                public void onItemClick(int i) {
                    if (files.get(i).selectionMode) {
                        if (files.get(i).selected) {
                            files.get(i).selected = false;
                        } else {
                            files.get(i).selected = true;
                        }
                        adapter.notifyDataSetChanged();
                        updateSelection();


                    } else {
                        File file = new File(files.get(i).path);
                        // The authority is the package name plus .provider and has to match a
                        // FileProvider the app declares. getUriForFile throws for a file outside
                        // that provider's paths.
                        Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", file);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                        // The read grant lets the chosen app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent openIntent = Intent.createChooser(intent, "Open with");
                        if (openIntent != null) {
                            startActivity(openIntent);
                        }
                    }
                }
            };
            adapter.itemLongClickListener = new TextAdapter.OnItemLongClickListener() {
                // A long press selects the row and, when selection mode was off, turns it on for
                // every row. Other rows keep their selected flags.
                public void onItemLongClick(int i) {
                    files.get(i).selected = true;
                    if (!files.get(i).selectionMode) {
                        for (int i2 = 0; i2 < files.size(); i2++) {
                            files.get(i2).selectionMode = true;
                        }
                    }
                    // A full refresh is used because every row may have just entered selection
                    // mode.
                    adapter.notifyDataSetChanged();
                    updateSelection();
                }
            };
        }
    }

    @OnClick({R.id.lout_compress, R.id.lout_copy, R.id.lout_delete, R.id.lout_more, R.id.lout_move, R.id.lout_send})
    public void onClick(View view) {
        // Copy falls through into move with the flag set, so AppState.isCopy is true for copy
        // and false for move.
        boolean isCopy = false ;
        switch (view.getId()) {
            case R.id.lout_copy:
                isCopy = true;
            case R.id.lout_move:
                AppState.isCopy = isCopy;
                copyOrMoveFiles();
                break;
            case R.id.lout_compress:
                // Compress first asks for a name. CompressConfirmListener receives this fragment,
                // the name field and the dialog.
                Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
                AppCompatEditText appCompatEditText = (AppCompatEditText) DialogBuilder.setUp(0,
                        DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_compress, true),
                        dialog, Gravity.CENTER, R.id.edt_file_name);
                LinearLayout confirm = dialog.findViewById(R.id.btn_ok);
                LinearLayout cancel = dialog.findViewById(R.id.btn_cancel);

                confirm.setOnClickListener(new CompressConfirmListener(this, appCompatEditText, dialog));

                cancel.setOnClickListener(new DialogDismissClickListener(dialog));

                dialog.show();
                break;
            case R.id.lout_send:
                shareFiles();
                break;
            case R.id.lout_delete:
                // Delete goes ahead only through the Yes button's DeleteConfirmListener. The
                // dialog cannot be cancelled with back.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertController.AlertParams params = builder.P;
                params.mMessage = "Are you sure do you want to delete it?";
                params.mCancelable = false;

                builder.setPositiveButton(Html.fromHtml("<font color='#ffba00'>Yes</font>"), new DeleteConfirmListener(this));
                builder.setNegativeButton(Html.fromHtml("<font color='#ffba00'>No</font>"), new DialogInterfaceDismissListener());
                builder.show();
                break;

            case R.id.lout_more:
                final PopupMenu popup = new PopupMenu(getActivity(), loutMore);
                popup.getMenuInflater().inflate(R.menu.storage_more_menu, popup.getMenu());

                // Rename and details appear only for exactly one selection; renameFile acts on the
                // row at selectedIndex.
                if (selectedCount == 1) {
                    MenuHelper.setItemsVisible(popup, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    MenuHelper.setItemsVisible(popup, R.id.menu_rename, false, R.id.menu_details, false);
                }

                popup.setOnMenuItemClickListener(new MoreMenuClickListener(this));
                popup.show();
                break;
        }
    }

    /**
     * Passes the selection to StorageActivity through static AppState fields, which are filled
     * before the activity starts. Selected paths that no longer exist are left out. If none
     * remain, a toast asks for a selection and the rows stay selected.
     */
    public final void copyOrMoveFiles() {
        // This is the value updateSelection last computed from the selected paths.
        AppState.inRootDirectory = inRootDirectory;
        AppState.selectedFiles = new ArrayList<>();
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    File file = new File(files.get(i).path);
                    if (file.exists()) {
                        AppState.selectedFiles.add(file);
                    }
                }
            }
        }
        if (AppState.selectedFiles != null && AppState.selectedFiles.size() != 0) {
            // Selection is cleared first. AppState.selectedFiles keeps its own File objects, so
            // clearing the rows does not empty it.
            clearSelection();
            Intent intent = new Intent(getActivity(), StorageActivity.class);
            intent.putExtra("type", "CopyMove");
            getActivity().startActivity(intent);
            return;
        }
        Toast.makeText(getActivity(), "Please select file", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one FileProvider content URI per selected row and sends them all in a single
     * ACTION_SEND_MULTIPLE chooser.
     */
    public final void shareFiles() {
        ArrayList<Uri> fileUris = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // With no selection EXTRA_STREAM is an empty list, and the chooser still opens.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).selected) {
                fileUris.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(files.get(i).path)));
            }
        }
        // The wildcard type lets receivers accept a set of mixed file types.
        intent.setType("*/*");
        // Grants read access to the receiving app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = getActivity();
        Intent shareIntent = Intent.createChooser(intent, "Share with...");
        if (shareIntent != null) {
            context.startActivity(shareIntent);
        }
    }

    /**
     * Greys out one bottom option: clicks are turned off, and the icon and label are coloured with
     * invisible_color. enableOption reverses this with black.
     */
    public final void disableOption(LinearLayout l, ImageView img, TextView txt) {
        l.setClickable(false);
        l.setEnabled(false);
        int color = ColorHelper.getColor(getContext(), R.color.invisible_color);
        img.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        txt.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    public final void enableOption(LinearLayout l, ImageView img, TextView txt) {
        l.setClickable(true);
        l.setEnabled(true);
        int color = ColorHelper.getColor(getContext(), R.color.black);
        img.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        txt.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Number of selected rows as of the last updateSelection, or 0 after clearSelection.
     * createZipArchive and the More menu branch on it.
     */
    public int selectedCount = 0;
    /**
     * True when any selected path contains a non-empty rootPath; copyOrMoveFiles hands it on
     * through AppState.
     */
    public boolean inRootDirectory = false;
    /**
     * The last selected position; rename and single-file compress use it when one item is selected.
     */
    public int selectedIndex = 0;

    /**
     * Recounts selected rows after each toggle and stores selectedCount, selectedIndex and
     * inRootDirectory. It then shows or hides the bottom bar and reports the count to the host.
     * With nothing selected it also runs clearSelection and disables every option.
     */
    public final void updateSelection() {
        int count = 0;
        ArrayList<Integer> folderCount = new ArrayList<>();
        ArrayList<Integer> fileCount = new ArrayList<>();
        boolean isInRootDir = false;
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    count++;
                    // Ends at the last selected row: with rows 2 and 5 selected it holds 5.
                    selectedIndex = i;
                    // More is enabled on the first selected row and disabled on any later one, so
                    // it stays enabled only for a single selection.
                    if (count == 1) {
                        enableOption(loutMore, imgMore, txtTextMore);
                    } else {
                        disableOption(loutMore, imgMore, txtTextMore);
                    }
                    if (files.get(i).isFolder) {
                        folderCount.add(1);
                    } else {
                        fileCount.add(0);
                    }
                    // One selected path under rootPath is enough, and later rows do not reset the
                    // flag.
                    if (!isInRootDir && rootPath != null && !rootPath.equalsIgnoreCase("") && files.get(i).path.contains(rootPath)) {
                        isInRootDir = true;
                    }
                }
            }
        }
        this.inRootDirectory = isInRootDir;
        this.selectedCount = count;
        this.llBottomOption.setVisibility(View.VISIBLE);
        // The host must be a DocumentActivity, or the casts in both branches throw
        // ClassCastException.
        if (count == 0) {
            this.llBottomOption.setVisibility(View.GONE);
            ((DocumentActivity) this.activity).updateSelection(count, true, false);
            // clearSelection resets every row's flags, notifies the adapter and repeats the same
            // zero-count host update.
            clearSelection();
        } else {
            this.llBottomOption.setVisibility(View.VISIBLE);
            ((DocumentActivity) this.activity).updateSelection(count, false, true);
        }
        if (count == 0) {
            disableOption(loutSend, imgSend, txtTextSend);
            disableOption(loutMove, imgMove, txtTextMove);
            disableOption(loutDelete, imgDelete, txtTextDelete);
            disableOption(loutCopy, imgCopy, txtTextCopy);
            disableOption(loutMore, imgMore, txtTextMore);
            disableOption(loutCompress, imgCompress, txtTextCompress);
            return;
        }
        // More keeps the state the loop above gave it.
        enableOption(loutSend, imgSend, txtTextSend);
        enableOption(loutMove, imgMove, txtTextMove);
        enableOption(loutDelete, imgDelete, txtTextDelete);
        enableOption(loutCopy, imgCopy, txtTextCopy);
        enableOption(loutCompress, imgCompress, txtTextCompress);
    }

    /**
     * Turns off selected and selectionMode on every row and hides the bar. The host hears of zero
     * selection even when the list is empty.
     */
    public final void clearSelection() {
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                files.get(i).selected = false;
                files.get(i).selectionMode = false;
            }
            this.adapter.notifyDataSetChanged();
            this.llBottomOption.setVisibility(View.GONE);
            this.selectedCount = 0;
        }
        ((DocumentActivity) this.activity).updateSelection(0, true, false);
    }

    /**
     * Runs on the UI thread once a delete ends. Each tab that reuses this one posts its own tag.
     */
    public Runnable deleteFinished(ArrayList<String> deletedPaths) {
        // Each call builds a new TextDeleteRunnable around this fragment and the given paths.
        return new TextDeleteRunnable(this, deletedPaths);
    }

    /** The rename dialog's OK; each tab that reuses this one hands on its own listener. */
    public View.OnClickListener renameListener(File file, AppCompatEditText nameInput, Dialog dialog) {
        return new TextRenameClickListener(this, file, nameInput, dialog);
    }
}
