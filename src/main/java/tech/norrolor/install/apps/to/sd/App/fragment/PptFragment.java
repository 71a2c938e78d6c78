/*
 * Shows a list of file entries in a RecyclerView and lets the user open them, or select several to
 * share, delete, copy, move, compress or rename them. A background task given this fragment fills
 * the shared files list, and setupList then puts an adapter over that list. Taps and long presses
 * change each entry's selected and selectionMode flags. refreshSelection recounts those flags into
 * selectedCount, selectedIndex and selectionOnSdCard, which the bottom-bar actions then read.
 * Delete and compress work on worker threads and come back to the UI thread to change the list and
 * views. Event-bus subscriptions are made in onActivityCreated and dropped together in onDestroy.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import errors.ErrorLogger;

import callbacks.SortModeTwoComparator;
import callbacks.SortModeThreeComparator;
import callbacks.SortModeFourComparator;
import app.listeners.NoOpScanListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogInterfaceDismissListener;
import callbacks.PptCompressConfirmListener;
import callbacks.PptDeleteConfirmListener;
import callbacks.PptDeletedHandler;
import callbacks.PptFileCopiedHandler;
import callbacks.PptFileRefreshHandler;
import callbacks.PptLoadFilesTask;
import callbacks.PptMoreMenuListener;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import events.FileMoveEvent;
import events.FileTypeEvent;
import events.ScanResult;

import model.FileItem;

import colors.ColorHelper;
import menus.MenuHelper;
import ui.DialogBuilder;
import dialogs.DialogFactory;
import archive.ZipHelper;
import text.TextJoiner;
import schedulers.SchedulerHolder;
import interfaces.DocumentHost;

import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
import tech.norrolor.install.apps.to.sd.adapter.Document.PptAdapter;

public class PptFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.lout_more)
    LinearLayout loutMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.txt_text_more)
    TextView txtTextMore;


    @BindView(R.id.lout_move)
    LinearLayout loutMove;
    @BindView(R.id.img_move)
    ImageView imgMove;
    @BindView(R.id.txt_text_move)
    TextView txtTextMove;

    @BindView(R.id.lout_copy)
    LinearLayout loutCopy;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;

    @BindView(R.id.lout_send)
    LinearLayout loutSend;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.txt_text_send)
    TextView txtTextSend;

    @BindView(R.id.lout_delete)
    LinearLayout loutDelete;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;

    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;
    @BindView(R.id.img_compress)
    ImageView imgCompress;
    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;

    /**
     * The bar of bulk actions; refreshSelection shows it while anything is selected and
     * clearSelection hides it.
     */
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;
    public PptAdapter adapter;
    /**
     * The same list instance is read and changed by the adapter, the item listeners and the event
     * handlers on the UI thread; the delete and compress worker threads only read it.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Shared by delete and compress. Each of them sets its own message before showing it, and it
     * is built non-cancelable, so only code can dismiss it.
     */
    public ProgressDialog progressDialog;

    public DocumentHost host;
    /**
     * True when at least one selected path contains sdCardPath. copyOrMoveSelected passes it on
     * through AppState.selectionOnSdCard.
     */
    public boolean selectionOnSdCard = false;
    /**
     * Written by refreshSelection as the last selected row it finds. renameFile and the one-item
     * branch of compressFiles read it, so it names the chosen row only while selectedCount is 1.
     */
    public int selectedIndex = 0;
    /**
     * Set from FileUtils.getStoragePath in onCreateView. A null or empty value turns off every
     * sd-card path check in this class.
     */
    public String sdCardPath;
    /**
     * onActivityResult reruns deleteSelected when this is 1 and startCompress when it is 3; any
     * other value reruns nothing.
     */
    public int pendingAction = 0;
    /**
     * Written only by refreshSelection and reset to 0 by clearSelection; the more menu and
     * compressFiles branch on whether it equals 1.
     */
    public int selectedCount = 0;

    /**
     * compressFiles uses it as the zip's base name and, when several items are selected, as the
     * name of the temporary folder.
     */
    public String archiveName;
    /**
     * Set in onCreateView to the compress folder inside the app folder; every zip that
     * compressFiles writes goes here.
     */
    public String compressPath;

    public String[] pptExtensions = {".ppt", ".pptx", ".ppsx", ".pptm"};

    public PptFragment() {
    }

    /**
     * host is cast to DocumentActivity in clearSelection and refreshSelection. The no-argument
     * constructor leaves it null until onCreateView takes the activity the fragment is in.
     */
    public PptFragment(DocumentActivity host) {
        this.host = host;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        // Binding comes first because every line below touches the bound views.
        ButterKnife.bind(this, view);
        // A fragment the system recreated through the no-argument constructor has no host yet.
        if (host == null) {
            host = (DocumentHost) getActivity();
        }

        // The bar stays visible until setupList hides it.
        progressBar.setVisibility(View.VISIBLE);
        imgMore.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_bottom));

        // The load task runs on its own thread, so this method returns the view without waiting
        // for the list.
        Thread thread = new Thread(new PptLoadFilesTask(this));
        thread.start();

        // The app folder and its compress folder are created when missing. The mkdirs result is
        // not checked, so a failure shows up only later, when a zip is written there.
        File storage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
        if (!storage.exists())
            storage.mkdirs();

        File compressDir = new File(storage.getPath() + "/" + getResources().getString(R.string.compress_file));
        if (!compressDir.exists()) {
            compressDir.mkdirs();
        }
        compressPath = compressDir.getPath();

        sdCardPath = FileUtils.getStoragePath(getActivity());

        // Built once here and reused for every delete and compress run; the message set now is
        // replaced before each show.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Delete file...");
        progressDialog.setCanceledOnTouchOutside(false);

        return view;
    }

    /**
     * On an empty list only the empty view is shown and no adapter is made, so adapter stays null
     * until a non-empty list arrives. Otherwise each call builds a new adapter over the same files
     * instance.
     */
    public final void setupList() {
        progressBar.setVisibility(View.GONE);

        if (files == null || files.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new PptAdapter(getActivity(), files);
            recyclerView.setAdapter(adapter);

            // The listeners belong to this adapter, so each tab gets the clicks on its own rows.
            adapter.itemClickListener = new PptAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // In selection mode a tap flips the row's selected flag and refreshSelection
                    // recounts. Outside it, a tap opens the file instead.
                    if (files.get(position).selectionMode) {
                        if (files.get(position).selected) {
                            files.get(position).selected = false;
                        } else {
                            files.get(position).selected = true;
                        }

                        adapter.notifyDataSetChanged();
                        refreshSelection();
                    } else {
                        File file = new File(files.get(position).path);
                        // Get URI and MIME type of file
                        Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", file);

                        // Open file with user selected app
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent openFile = Intent.createChooser(intent, "Open with");
                        if (openFile != null) {
                            PptFragment.this.startActivity(openFile);
                        }
                    }
                }
            };
            adapter.itemLongClickListener = new PptAdapter.ItemLongClickListener() {
                @Override
                public void onItemLongClick(int position) {
                    // The pressed row is always selected. Selection mode is switched on for every
                    // row only when the pressed row was not already in it, so a long press during
                    // selection just adds that row.
                    files.get(position).selected = true;
                    if (!files.get(position).selectionMode) {
                        for (int i = 0; i < files.size(); i++) {
                            files.get(i).selectionMode = true;
                        }
                    }

                    adapter.notifyDataSetChanged();
                    refreshSelection();
                }
            };
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every subscription delivers on the main thread through SchedulerHolder and sends errors
        // to ErrorLogger, so the handlers may touch views and the files list.
        EventBus.getInstance().register(this, EventBus.getInstance().
                observe(FileTypeEvent.class).observeOn(SchedulerHolder.instance.mainThread).
                subscribe(new PptSelectionResetHandler(this), new ErrorLogger()));

        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(DeleteCompletedEvent.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFileRefreshHandler(this), new ErrorLogger()));

        // renameFile posts FileMoveEvent too, so this fragment's own rename also reaches
        // PptFileRenameHandler here.
        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(FileMoveEvent.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFileRenameHandler(this), new ErrorLogger()));

        // Two handlers subscribe to ScanResult, so the ScanResult posted by compressFiles reaches
        // both PptFileLoadedListener and PptFileCopiedHandler.
        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(ScanResult.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFileLoadedListener(this), new ErrorLogger()));
        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(ScanResult.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFileCopiedHandler(this), new ErrorLogger()));

        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(DeletedEvent.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptDeletedHandler(this), new ErrorLogger()));

        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(FavouriteChangeEvent.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFavouriteHandler(this), new ErrorLogger()));

        EventBus.getInstance().register(this, EventBus.getInstance()
                .observe(FavouritesChangedEvent.class).observeOn(SchedulerHolder.instance.mainThread)
                .subscribe(new PptFavouriteListener(this), new ErrorLogger()));
    }

    @Override
    public void onDestroy() {
        // Uses the same key given to every register call in onActivityCreated, and runs before
        // super.onDestroy.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.lout_compress, R.id.lout_delete, R.id.lout_send, R.id.lout_copy,
            R.id.lout_move, R.id.lout_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_more:
                PopupMenu popup = new PopupMenu(getActivity(), loutMore);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.storage_more_menu, popup.getMenu());
                // Rename and details are shown only when selectedCount is 1, which matches
                // renameFile reading selectedIndex as the single chosen row.
                if (selectedCount == 1) {
                    MenuHelper.setItemsVisible(popup, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    MenuHelper.setItemsVisible(popup, R.id.menu_rename, false, R.id.menu_details, false);
                }
                popup.setOnMenuItemClickListener(new PptMoreMenuListener(this));
                popup.show();
                break;
            case R.id.lout_send:
                shareFiles();
                break;
            case R.id.lout_delete:
                // Nothing is deleted until Yes is pressed, and PptDeleteConfirmListener handles it
                // from there; No only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                AlertController.AlertParams params = builder.P;
                params.mMessage = "Are you sure do you want to delete it?";
                params.mCancelable = false;

                builder.setPositiveButton(Html.fromHtml("<font color='#ffba00'>Yes</font>"), new PptDeleteConfirmListener(this));
                builder.setNegativeButton(Html.fromHtml("<font color='#ffba00'>No</font>"), new DialogInterfaceDismissListener());
                builder.show();
                break;
            case R.id.lout_copy:
                // AppState.isCopy is the only thing here that separates copy (true) from move
                // (false). Both then go through the same method.
                AppState.isCopy = true;
                copyOrMoveSelected();
                break;
            case R.id.lout_move:
                AppState.isCopy = false;
                copyOrMoveSelected();
                break;
            case R.id.lout_compress:
                final Dialog compressDialog = new Dialog(getActivity(), R.style.WideDialog);
                // DialogBuilder.setUp returns the view with id edt_file_name, and
                // PptCompressConfirmListener reads the name from it together with the dialog.
                final AppCompatEditText compressContent = (AppCompatEditText) DialogBuilder.setUp(0, DialogFactory.create(compressDialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_compress, true), compressDialog, Gravity.CENTER, R.id.edt_file_name);
                LinearLayout compress = compressDialog.findViewById(R.id.btn_ok);
                compress.setOnClickListener(new PptCompressConfirmListener(this, compressContent, compressDialog));
                LinearLayout ignore = compressDialog.findViewById(R.id.btn_cancel);
                ignore.setOnClickListener(new DialogDismissClickListener(compressDialog));
                compressDialog.show();
                break;
        }
    }

    public final void renameFile(File file, String newName) {
        // The new name stays in the same parent folder. Example: /x/a.ppt with newName b.ppt gives
        // /x/b.ppt.
        File file2 = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        // An existing target stops the rename before anything changes, and both buttons of the
        // warning only dismiss it.
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);

            LinearLayout ok = (LinearLayout) DialogBuilder.setUp(0, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_same_name_validation, true), dialog, Gravity.CENTER, R.id.btn_ok);
            ok.setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.show();
            return;
        }
        boolean successful;
        //rename file on sd card
        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && file.getPath().contains(sdCardPath)) {
            successful = FileUtils.renameFile(getActivity(), file, newName);
        } else {
            successful = file.renameTo(file2);
        }

        if (successful) {
            Log.e("LOG", "File renamed...");
            MediaScannerConnection.scanFile(getActivity(), new String[]{file2.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String pathX, Uri uri) {
                }
            });

            // The entry is updated in place at selectedIndex, which relies on refreshSelection
            // having left that index on the single selected row.
            files.get(selectedIndex).path = file2.getPath();
            files.get(selectedIndex).name = file2.getName();
            adapter.notifyItemChanged(selectedIndex);

            Toast.makeText(getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();

            // The event carries the old and the new File. The list is then re-sorted with the
            // saved sort code, so the renamed row moves to its ordered place.
            EventBus.getInstance().post(new FileMoveEvent(file, file2));
            sortByMode(FilePrefs.getSortOrder(getActivity()));
        } else {
            Log.e("LOG", "File not renamed...");
        }
    }

    /**
     * Shows the dialog only when it is not already showing, then runs compressFiles on a new
     * thread. On success compressFiles dismisses the dialog itself on the UI thread; only an
     * IOException reaches the catch below.
     */
    public final void startCompress() {
        //Show dialog
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Compress file...");
            progressDialog.show();
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    compressFiles();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The dialog cannot be cancelled, so a failed compress closes it and says so.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), R.string.toast_5, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    public final void compressFiles() throws IOException {
        File zipDir = null;
        File archiveDir = null;
        String srcPath = compressPath;
        String name = archiveName;
        // selection count when compressing started; the selection is cleared before the result is handled
        final int count = selectedCount;
        // With one item selected, the zip source is that item's own path. With several, the items
        // are first copied into a temporary folder.
        if (count == 1) {
            File file = new File(files.get(selectedIndex).path);
            if (!file.exists()) {
                file.mkdir();
            }
            archiveDir = file;
        } else {
            // create app directory if not exist
            File storage = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
            if (!storage.exists())
                storage.mkdirs();

            // Several items are copied into a folder named archiveName inside the app folder's
            // .ZIP folder, and that folder is zipped. Example: archiveName "deck" with three
            // selected files copies them into .ZIP/deck and writes deck.zip into compressPath.
            File zip = new File(TextJoiner.join(storage, "/.ZIP"));
            if (!zip.exists()) {
                zip.mkdirs();
            }
            zipDir = zip;

            File archive = new File(zip.getPath() + "/" + name);
            if (!archive.exists()) {
                archive.mkdir();
            }
            archiveDir = archive;

            // Only selected, non-null entries are copied, and each keeps its own file name inside
            // the temporary folder.
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i) != null && files.get(i).selected) {
                    File file = new File(files.get(i).path);
                    File dest = new File(archive.getPath() + "/" + file.getName());
                    FileUtils.copyFile(file, dest, getActivity());
                }
            }
        }

        // One item gives compressPath/archiveName.zip. Several give compressPath/<temporary folder
        // name>.zip, which is archiveName too, because the folder was created under that name.
        String path;
        if (selectedCount == 1) {
            path = TextJoiner.join(srcPath, "/", name, ".zip");
        } else {
            path = srcPath + "/" + archiveDir.getName() + ".zip";
        }
        ZipHelper.zipFolder(archiveDir.getPath(), path);
        final String resultPath = path;
        final File finalZipDir = zipDir;
        final File finalArchive = archiveDir;
        // Clearing the selection and touching the dialog and toasts must happen on the UI thread,
        // so the rest runs there after the zip is written.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearSelection();

                if (resultPath != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), "Compress file successfully", Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(getActivity(), new String[]{resultPath}, null, new MediaScannerConnection.OnScanCompletedListener() {

                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

                    EventBus.getInstance().post(new ScanResult(resultPath));

                    // The temporary folder is removed only for a multi-item run; for one item
                    // archiveDir is the user's own file and is left alone.
                    if (count != 1) {
                        if (FileUtils.deleteFile(getActivity(), finalArchive)) {
                            MediaScannerConnection.scanFile(getActivity(), new String[]{finalArchive.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                        }
                    }

                    // zipDir is set only in the multi-item branch. Each successful delete is
                    // followed by a media scan of the removed path.
                    if (finalZipDir != null) {
                        if (FileUtils.deleteFile(getActivity(), finalZipDir)) {
                            MediaScannerConnection.scanFile(getActivity(), new String[]{finalZipDir.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The input is in milliseconds. For 125000 ms, min is 2 and sec1 is 5, and each value below 10
     * goes through TextJoiner.join with "0". The hour part is used only when hrs is not 0.
     */
    public final String formatDuration(int duration) {
        int sec = duration;
        String secondStr;
        String minuteStr;
        String hourStr;
        // A worked hour case: 3725000 ms gives hrs 1 and toMinutes 62, so min is 62 % 60 = 2, and
        // sec1 is 3725 minus 62 * 60 = 5.
        long hrs = TimeUnit.MILLISECONDS.toHours(sec);
        long min = TimeUnit.MILLISECONDS.toMinutes(sec) % 60;
        long sec1 = TimeUnit.MILLISECONDS.toSeconds(sec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(sec));

        if (min < 10) {
            minuteStr = TextJoiner.join("0", min);
        } else {
            minuteStr = String.valueOf(min);
        }

        if (sec1 < 10) {
            secondStr = TextJoiner.join("0", sec1);
        } else {
            secondStr = String.valueOf(sec1);
        }

        if (hrs < 10) {
            hourStr = TextJoiner.join("0", hrs);
        } else {
            hourStr = String.valueOf(hrs);
        }
        if (hrs == 0) {
            return TextJoiner.join(minuteStr, ":", secondStr);
        } else {
            return TextJoiner.join(hourStr, ":", minuteStr, ":", secondStr);
        }
    }

    public final void copyOrMoveSelected() {
        // The sd flag and the chosen files reach StorageActivity through static AppState fields;
        // the intent itself carries only the type "CopyMove".
        AppState.selectionOnSdCard = selectionOnSdCard;
        AppState.selectedFiles = new ArrayList<>();
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    File file = new File(files.get(i).path);
                    // Selected entries whose file no longer exists are skipped, so a selection
                    // made only of missing files ends in the toast.
                    if (file.exists()) {
                        AppState.selectedFiles.add(file);
                    }
                }
            }
        }

        if (AppState.selectedFiles == null || AppState.selectedFiles.size() == 0) {
            Toast.makeText(getActivity(), "Please select file", Toast.LENGTH_SHORT).show();
        } else {
            // The selection is cleared before StorageActivity starts. AppState.selectedFiles is
            // its own list and does not change when the flags are reset.
            clearSelection();
            Intent mintent = new Intent(getActivity(), StorageActivity.class);
            mintent.putExtra("type", "CopyMove");
            getActivity().startActivity(mintent);
        }
    }

    public final void shareFiles() {
        ArrayList uris = new ArrayList();
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).selected) {
                uris.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(files.get(i).path)));
            }
        }


        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(shareIntent, "Share with...");
        if (chooser != null) {
            getActivity().startActivity(chooser);
        }
    }

    /**
     * Recounts from the selected flags, then stores the results in selectionOnSdCard,
     * selectedCount and selectedIndex before updating the bottom bar and the host.
     */
    public final void refreshSelection() {
        ArrayList directories = new ArrayList();
        ArrayList files2 = new ArrayList();
        int count = 0;
        boolean containsSDcard = false;
        if (files == null || files.size() == 0) {
        } else {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    count += 1;
                    if (files.get(i).isFolder) {
                        directories.add(1);
                    } else {
                        files2.add(0);
                    }
                    // Overwritten for each selected row, so it ends on the highest selected index.
                    selectedIndex = i;
                    // Once one sd-card path is found, the check is skipped for the remaining rows.
                    if (!containsSDcard && sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && files.get(i).path.contains(sdCardPath)) {
                        containsSDcard = true;
                    }
                }
            }
        }

        selectionOnSdCard = containsSDcard;
        selectedCount = count;
        llBottomOption.setVisibility(View.VISIBLE);
        // With nothing selected, clearSelection also turns off selection mode on every row, so the
        // next tap opens a file instead of selecting it.
        if (count == 0) {
            llBottomOption.setVisibility(View.GONE);
            ((DocumentActivity) host).updateSelection(count, true, false);
            clearSelection();
        } else {
            llBottomOption.setVisibility(View.VISIBLE);
            ((DocumentActivity) host).updateSelection(count, false, true);
        }

        // All six bottom options follow the same count: they are enabled together or greyed out
        // together.
        if (count == 0) {
            disableOption(loutSend, imgSend, txtTextSend);
            disableOption(loutMove, imgMove, txtTextMove);
            disableOption(loutDelete, imgDelete, txtTextDelete);
            disableOption(loutCopy, imgCopy, txtTextCopy);
            disableOption(loutMore, imgMore, txtTextMore);
            disableOption(loutCompress, imgCompress, txtTextCompress);
        } else {
            enableOption(loutSend, imgSend, txtTextSend);
            enableOption(loutMove, imgMove, txtTextMove);
            enableOption(loutDelete, imgDelete, txtTextDelete);
            enableOption(loutCopy, imgCopy, txtTextCopy);
            enableOption(loutMore, imgMore, txtTextMore);
            enableOption(loutCompress, imgCompress, txtTextCompress);
        }
    }

    public final void enableOption(LinearLayout layoutView, ImageView imageView, TextView textView) {
        layoutView.setClickable(true);
        layoutView.setEnabled(true);
        // SRC_IN draws the colour through the icon's alpha, so the shape stays while the colour
        // changes. disableOption also makes the layout unclickable, so a greyed option gets no
        // onClick.
        imageView.setColorFilter(ColorHelper.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    public final void disableOption(LinearLayout layoutView, ImageView imageView, TextView textView) {
        layoutView.setClickable(false);
        layoutView.setEnabled(false);
        imageView.setColorFilter(ColorHelper.getColor(getContext(), R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Resets both flags on every row, hides the bar and zeroes the count. The host is told the
     * count is 0 even when the list is empty.
     */
    public final void clearSelection() {
        if (files == null || files.size() == 0) {
        } else {
            for (int i = 0; i < files.size(); i++) {
                files.get(i).selected = false;
                files.get(i).selectionMode = false;
            }
            adapter.notifyDataSetChanged();

            llBottomOption.setVisibility(View.GONE);

            selectedCount = 0;

        }
        ((DocumentActivity) host).updateSelection(0, true, false);
    }

    /**
     * Only paths for which FileUtils.deleteFile returns true are passed to
     * PptDeleteRunnable. Every selected entry still leaves the list below.
     */
    public final void deleteSelected() {
        // Runs the deletes on a new thread, then uses two UI-thread runnables: the first prunes
        // selected rows from the list, the second reports the deleted paths.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Delete file...");
            progressDialog.show();
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList deletedFiles = new ArrayList();

                if (files != null) {
                    for (int i = 0; i < files.size(); i++) {
                        if (files.get(i).selected) {
                            File file = new File(files.get(i).path);

                            if (FileUtils.deleteFile(getActivity(), file)) {
                                deletedFiles.add(file.getPath());
                                // Each deleted path is media-scanned so the media index drops it.
                                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new NoOpScanListener());
                            }
                        }
                    }
                }

                // The adapter reads the list on the UI thread, so the entries leave it there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (files != null) {
                            for (int i = 0; i < files.size(); i++) {
                                files.get(i).selectionMode = false;
                                if (files.get(i).selected) {
                                    // Removing shifts the next entry into slot i. Stepping back makes the
                                    // loop look at slot i again.
                                    files.remove(i);
                                    i = i - 1;
                                }
                            }
                            try {
                                if (files.size() != 1 && 1 < files.size()) {
                                    if (files.get(1).selected) {
                                        files.remove(1);
                                    }
                                }
                                if (files.size() != 0) {
                                    if (files.get(0).selected) {
                                        files.remove(0);
                                    }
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

                // Posted after the list update, so on the UI thread the list is pruned first and
                // PptDeleteRunnable then gets only the paths that were actually deleted.
                getActivity().runOnUiThread(deleteFinished(deletedFiles));
            }
        });
        thread.start();
    }

    /**
     * The codes are 1 name, 2 SortModeTwoComparator, 3 SortModeThreeComparator, 4
     * SortModeFourComparator, 5 sortByTime(true) and 6 sortByTime(false). Any other value keeps
     * the current order.
     */
    public final void sortByMode(int posi) {
        // Every case skips an empty list, which also keeps the adapter from being touched when
        // setupList made none.
        switch (posi) {
            case 1:
                if (files == null || files.size() == 0) {
                    break;
                } else {
                    sortByName();
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (files == null || files.size() == 0) {

                } else {
                    Collections.sort(files, new SortModeTwoComparator());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (files == null || files.size() == 0) {

                } else {
                    Collections.sort(files, new SortModeThreeComparator());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                if (files == null || files.size() == 0) {

                } else {
                    Collections.sort(files, new SortModeFourComparator());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                if (files == null || files.size() == 0) {

                } else {
                    sortByTime(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 6:
                if (files == null || files.size() == 0) {

                } else {
                    sortByTime(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

    }

    public final void sortByName() {
        Collections.sort(files, new Comparator<FileItem>() {

            @Override
            public int compare(FileItem arg0, FileItem arg1) {
                // Compares names without case, so "b.ppt" sorts after "A.ppt"; every name must be
                // non-null.
                return arg0.name.compareToIgnoreCase(arg1.name);
            }
        });
    }

    /**
     * Orders by the lastModified field. With desc true the newest entries come first, and a
     * comparison that throws counts as equal.
     */
    public final void sortByTime(final boolean desc) {
        Collections.sort(files, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem o1, FileItem o2) {
                int ret = 0;
                try {
                    if (desc) {
                        // Long.compareTo avoids the overflow that subtracting two longs into an
                        // int could give; putting o2 first places larger values first.
                        ret = (Long.valueOf(o2.lastModified)).compareTo(Long.valueOf(o1.lastModified));
                    } else {
                        ret = (Long.valueOf(o1.lastModified).compareTo(Long.valueOf(o2.lastModified)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ret = 0;
                }
                return ret;
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only request code 300 is handled here; any other result reaches only super.
        if (requestCode == 300) {
            Uri treeUri = null;
            // The stored tree URI is read before anything new is saved.
            String str = FilePrefs.getSdCardTreeUri(getActivity());
            Uri previousUri = null;
            if (str != null) {
                previousUri = Uri.parse(str);
            }

            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK with data, the new tree URI is saved through FilePrefs before the
                // pending action reruns.
                treeUri = resultData.getData();
                if (treeUri != null) {
                    FilePrefs.saveSdCardTreeUri(getActivity(), treeUri.toString());
                    if (pendingAction == 1) {
                        deleteSelected();
                    } else if (pendingAction == 3) {
                        startCompress();
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Only the read and write bits of the result's flags are kept, since those are
                    // the only modes takePersistableUriPermission accepts; any exception is
                    // printed and ignored.
                    int takeFlags = resultData.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getActivity().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                if (treeUri != null) {
                    FilePrefs.saveSdCardTreeUri(getActivity(), previousUri.toString());
                    if (pendingAction == 1) {
                        deleteSelected();
                    } else if (pendingAction == 3) {
                        startCompress();
                    }
                }
            }


        }
    }

    /**
     * For each deleted path, removes the first entry whose path matches without case, then breaks,
     * so one path removes at most one entry. Example: ["/a/x.ppt"] against the entries "/A/X.PPT"
     * and "/a/x.ppt" removes only the first. A null or empty argument does nothing, not even a
     * view refresh.
     */
    public final void removeFiles(ArrayList<String> deletedFiles) {
        if (deletedFiles != null && deletedFiles.size() != 0) {
            if (files != null) {
                for (int i = 0; i < deletedFiles.size(); i++) {
                    for (int j = 0; j < files.size(); j++) {
                        if (deletedFiles.get(i).equalsIgnoreCase(files.get(j).path)) {
                            files.remove(j);
                            break;
                        }
                    }
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Swaps between the list and the empty view with the same rule as setupList.
            if (files == null || files.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the UI thread once a delete ends. Each tab that reuses this one posts its own tag.
     */
    public Runnable deleteFinished(ArrayList<String> deletedPaths) {
        return new PptDeleteRunnable(this, deletedPaths);
    }

    /** The rename dialog's OK; each tab that reuses this one hands on its own listener. */
    public View.OnClickListener renameListener(File file, AppCompatEditText nameInput, Dialog dialog) {
        return new PptRenameClickListener(this, file, nameInput, dialog);
    }
}
