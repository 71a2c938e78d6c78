/*
 * Builds the video timeline from two sources. loadVideos scans internal storage and the SD card on
 * a worker thread. ScanResult events from other screens arrive filtered down to video MIME types.
 * Both hand a ScanResult to VideoScanCallback. refreshList flattens dateGroups into items, and the
 * adapter draws items. Selection lives in selectedItems, and updateSelection derives every bar and
 * icon from it. DeleteCompletedEvent goes to VideoListCallback. Both subscriptions are registered
 * against this activity and dropped in onDestroy.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import app.filemanager.SortDialogFragment;
import app.listeners.FileDateAscComparator;
import app.listeners.FileDateDescComparator;
import app.listeners.FileNameAscComparator;
import app.listeners.FileNameDescComparator;
import app.listeners.NoOpScanListener;
import app.listeners.VideoListCallback;
import callback.ResultCallback;
import errors.ErrorLogger;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import events.ScanResult;
import models.FileItem3;
import models.FolderHeaderItem;
import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Video.VideoAdapter;
import threading.SchedulerProvider;

/**
 * The videos on storage, grouped under a header per day, newest day first. A tap plays a video; a
 * long press starts a selection that the bottom bar acts on. Every clickable view of the screen
 * sends its click to onClick(View).
 */
public class VideoActivity extends AppCompatActivity implements View.OnClickListener, SortListener {
    public ImageView ivCheckAll;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public ImageView ivUncheck;
    public LinearLayout llBottomOption;
    public LinearLayout llEmpty;
    public LinearLayout loutMore;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AppCompatTextView txtSelect;

    /** Day ("MMM dd, yyyy") to its videos, in the order the days are shown. */
    public LinkedHashMap<String, ArrayList<FileItem3>> dateGroups = new LinkedHashMap<>();
    /** The rows shown: each day's FolderHeaderItem followed by its FileItem3 videos. */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Holds FileItem3 objects taken from items, matched with contains and remove.
     */
    public final ArrayList<FileItem3> selectedItems = new ArrayList<>();
    /**
     * Set only by initAdapter and null until then, so refreshList and updateSelection check it
     * before notifying.
     */
    public RecyclerView.Adapter adapter;
    /**
     * One dialog is created here and reused for every delete; it cannot be cancelled, so the user
     * waits until deleteSelected dismisses it.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ivCheckAll = findViewById(R.id.iv_check_all);
        ivFavFill = findViewById(R.id.iv_fav_fill);
        ivFavUnfill = findViewById(R.id.iv_fav_unfill);
        ivUncheck = findViewById(R.id.iv_uncheck);
        llBottomOption = findViewById(R.id.ll_bottom_option);
        llEmpty = findViewById(R.id.ll_empty);
        loutMore = findViewById(R.id.lout_more);
        loutSelected = findViewById(R.id.lout_selected);
        loutToolbar = findViewById(R.id.lout_toolbar);
        progressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view);
        txtSelect = findViewById(R.id.txt_select);
        // One listener serves every clickable view, and onClick picks the action by view id.
        for (int id : new int[]{R.id.iv_back, R.id.iv_close, R.id.iv_more, R.id.ll_check_all, R.id.ll_favourite,
                R.id.lout_compress, R.id.lout_copy, R.id.lout_delete, R.id.lout_more, R.id.lout_move, R.id.lout_send}) {
            findViewById(id).setOnClickListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Delete file...");
        progressDialog.setCancelable(false);
        EventBus bus = EventBus.getInstance();
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ResultCallback() {
            // Other screens announce files of every kind: only the videos go on to the day groups.
            @Override
            public void onResult(Object obj) {
                ScanResult scan = (ScanResult) obj;
                // files is cleared right after construction, so only the filtered videos are
                // passed on.
                ScanResult videos = new ScanResult("");
                videos.files.clear();
                for (File file : scan.files) {
                    String mimeType = FileUtils.getMimeType(file.getPath());
                    // A null MIME type, which the lookup can give for an unknown file kind, is
                    // skipped.
                    if (mimeType != null && mimeType.startsWith("video")) videos.files.add(file);
                }
                // paths and type pass through unchanged, so VideoScanCallback sees the rest of the
                // event as sent.
                videos.paths = scan.paths;
                videos.type = scan.type;
                new VideoScanCallback(VideoActivity.this).onResult(videos);
            }
        }, new ErrorLogger()));
        // Deletions made here or on other screens reach VideoListCallback on the main thread.
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new VideoListCallback(this), new ErrorLogger()));
        loadVideos();
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Finds the videos on internal storage and the SD card in the background and files them by day
     * through VideoScanCallback. They go in oldest first, since each new day is put on top.
     */
    public void loadVideos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> videos = new ArrayList<>();
                FileUtils.findFiles(Environment.getExternalStorageDirectory(), "video", videos);
                // The SD card is scanned only when getStoragePath gives a non-empty path.
                if (!FileUtils.getStoragePath(VideoActivity.this).equals("")) {
                    FileUtils.findFiles(new File(FileUtils.getStoragePath(VideoActivity.this)), "video", videos);
                }
                Collections.sort(videos, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(a.lastModified(), b.lastModified());
                    }
                });
                // The list and views are updated on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        // With no videos, refreshList runs over the empty groups and shows the
                        // empty view.
                        if (videos.isEmpty()) {
                            refreshList();
                            return;
                        }
                        // The oldest video goes in through the constructor and the rest through
                        // files. Removing it first keeps it from being added twice.
                        ScanResult result = new ScanResult(videos.remove(0).getPath());
                        result.files.addAll(videos);
                        new VideoScanCallback(VideoActivity.this).onResult(result);
                    }
                });
            }
        }).start();
    }

    public void initAdapter() {
        adapter = new VideoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /** Lays the day groups out again as rows and shows the empty view when no video is left. */
    public void refreshList() {
        // items is rebuilt from scratch. Empty days are skipped, so a day whose last video was
        // deleted loses its header.
        items.clear();
        for (Map.Entry<String, ArrayList<FileItem3>> group : dateGroups.entrySet()) {
            if (!group.getValue().isEmpty()) {
                FolderHeaderItem header = new FolderHeaderItem();
                header.title = group.getKey();
                items.add(header);
                items.addAll(group.getValue());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Drops the videos whose paths were removed or deleted. */
    public void updateVideoList(ArrayList<String> paths) {
        // Removing through the iterator keeps the loop from throwing
        // ConcurrentModificationException.
        for (ArrayList<FileItem3> group : dateGroups.values()) {
            for (Iterator<FileItem3> it = group.iterator(); it.hasNext(); ) {
                if (paths.contains(it.next().path)) {
                    it.remove();
                }
            }
        }
        // Vanished videos leave the selection too, so the count and check-all state count only
        // videos that still exist.
        for (Iterator<FileItem3> it = selectedItems.iterator(); it.hasNext(); ) {
            if (paths.contains(it.next().path)) {
                it.remove();
            }
        }
        refreshList();
        updateSelection();
    }

    public void sortBySize(ArrayList<FileItem3> list, boolean largestFirst) {
        Collections.sort(list, new Comparator<FileItem3>() {
            @Override
            public int compare(FileItem3 a, FileItem3 b) {
                // Long.compare gives -1, 0 or 1, so multiplying by -1 reverses the order without
                // overflow. Sizes are read from disk on every comparison.
                return Long.compare(new File(a.path).length(), new File(b.path).length()) * (largestFirst ? -1 : 1);
            }
        });
    }

    /** Re-sorts every day group by the sort code, which the sort dialog has already saved. */
    @Override
    public void setSortOrder(int sortOrder) {
        // Each day is sorted on its own, so the order of days never changes. Code 3 puts the
        // largest first and code 4 the smallest first. Other codes leave the groups as they are
        // but still refresh.
        for (ArrayList<FileItem3> group : dateGroups.values()) {
            if (sortOrder == 1) {
                Collections.sort(group, new FileNameAscComparator());
            } else if (sortOrder == 2) {
                Collections.sort(group, new FileNameDescComparator());
            } else if (sortOrder == 3 || sortOrder == 4) {
                sortBySize(group, sortOrder == 3);
            } else if (sortOrder == 5) {
                Collections.sort(group, new FileDateDescComparator());
            } else if (sortOrder == 6) {
                Collections.sort(group, new FileDateAscComparator());
            }
        }
        refreshList();
    }

    /** A tap plays the video, or toggles it while a selection is open; a long press selects it. */
    public boolean onItemClick(FileItem3 video, boolean longPress) {
        // With no selection, a tap plays the video. The player gets every video in display order
        // plus this video's index; for example, the third row below the first header is position
        // 2.
        if (selectedItems.isEmpty() && !longPress) {
            ArrayList<String> paths = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof FileItem3) {
                    paths.add(((FileItem3) item).path);
                }
            }
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putStringArrayListExtra("videoList", paths);
            intent.putExtra("position", paths.indexOf(video.path));
            startActivity(intent);
        } else if (!selectedItems.contains(video)) {
            selectedItems.add(video);
        } else if (!longPress) {
            selectedItems.remove(video);
        }
        updateSelection();
        // Always true, so a long press counts as handled.
        return true;
    }

    /**
     * Shows the selection bar with the count while videos are selected, and the title bar
     * otherwise. The star is filled when every selected video is a favourite.
     */
    public void updateSelection() {
        int count = selectedItems.size();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem3 video : selectedItems) {
            paths.add(video.path);
        }
        // The star is filled only when the saved favourites hold every selected path.
        boolean favourite = count != 0 && FilePrefs.getFavouriteList(this).containsAll(paths);
        int videos = 0;
        for (Object item : items) {
            if (item instanceof FileItem3) {
                videos++;
            }
        }
        // All is true when every video shown is selected.
        boolean all = count == videos;
        loutToolbar.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        llBottomOption.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // More, with rename and details for selected.get(0), is shown only for a single video.
        loutMore.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        ivFavFill.setVisibility(favourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(favourite ? View.GONE : View.VISIBLE);
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        selectedItems.clear();
        updateSelection();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ArrayList<File> selected = new ArrayList<>();
        for (FileItem3 video : selectedItems) {
            selected.add(new File(video.path));
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close) {
            clearSelection();
        } else if (id == R.id.iv_more) {
            new SortDialogFragment(this).show(getSupportFragmentManager(), "sort");
        } else if (id == R.id.ll_check_all) {
            // When all are checked, the tap clears the selection; otherwise it selects every video
            // in items.
            boolean all = ivCheckAll.getVisibility() == View.VISIBLE;
            selectedItems.clear();
            for (Object item : items) {
                if (!all && item instanceof FileItem3) {
                    selectedItems.add((FileItem3) item);
                }
            }
            updateSelection();
        } else if (id == R.id.ll_favourite) {
            toggleFavourite();
        } else if (id == R.id.lout_send) {
            FileUtils.shareFiles(this, selected, "video/*");
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // Copy and move both hand the selection to the storage screen, which pastes it
            clearSelection();
            FileUtils.startCopyMove(this, selected, id == R.id.lout_copy);
        } else if (id == R.id.lout_delete) {
            // The dialog buttons get colored labels through Html.fromHtml.
            FileUtils.confirmDelete(this, Html.fromHtml("<font color='#ffba00'>Yes</font>"), Html.fromHtml("<font color='#ffba00'>No</font>"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteSelected();
                        }
                    });
        } else if (id == R.id.lout_compress) {
            FileUtils.showCompressDialog(this, new Consumer<String>() {
                @Override
                public void accept(String name) {
                    // FileUtils does the compressing, and the selection is cleared when its
                    // Runnable runs.
                    FileUtils.compress(VideoActivity.this, selected, name, new Runnable() {
                        @Override
                        public void run() {
                            clearSelection();
                        }
                    });
                }
            });
        } else if (id == R.id.lout_more) {
            // More is visible only with one video selected, so the first selected file is the one
            // chosen.
            File file = selected.get(0);
            FileUtils.showMoreMenu(this, loutMore, selected.size(), new Runnable() {
                @Override
                public void run() {
                    FileUtils.showRenameDialog(VideoActivity.this, file, new BiFunction<AppCompatEditText, Dialog, View.OnClickListener>() {
                        @Override
                        public View.OnClickListener apply(AppCompatEditText nameEdit, Dialog dialog) {
                            return new VideoRenameListener(VideoActivity.this, file, nameEdit, dialog);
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
    }

    /** Adds the selection to the favourites, or removes it when it is all favourites already. */
    public void toggleFavourite() {
        // The selection is removed when the star is filled and added otherwise. Each path is
        // removed first, so re-adding it at the front leaves no duplicate.
        boolean remove = ivFavFill.getVisibility() == View.VISIBLE;
        ArrayList<String> favourites = FilePrefs.getFavouriteList(this);
        for (FileItem3 video : selectedItems) {
            favourites.remove(video.path);
            if (!remove) {
                favourites.add(0, video.path);
            }
        }
        FilePrefs.saveFavouriteList(this, favourites);
        Toast.makeText(this, selectedItems.size() + (remove ? " items removed from Favourites." : " items added to Favourites."), Toast.LENGTH_SHORT).show();
        clearSelection();
    }

    /**
     * Deletes the selection on a worker thread; the DeleteCompletedEvent then updates every list. A
     * video on the SD card without access shows the access dialog first (request 300).
     */
    public void deleteSelected() {
        // If any selected video still needs SD card access, nothing is deleted; onActivityResult
        // runs deleteSelected again once access is granted.
        for (FileItem3 video : selectedItems) {
            if (FileUtils.checkPermission(new File(video.path), this) == 2) {
                return;
            }
        }
        progressDialog.show();
        // The worker gets its own copy, because clearSelection empties selectedItems on the UI
        // thread.
        ArrayList<FileItem3> videos = new ArrayList<>(selectedItems);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleted = new ArrayList<>();
                for (FileItem3 video : videos) {
                    if (FileUtils.deleteFile(VideoActivity.this, new File(video.path))) {
                        deleted.add(video.path);
                        // The media scanner is asked to rescan each deleted path so that the media
                        // store catches up.
                        MediaScannerConnection.scanFile(VideoActivity.this, new String[]{video.path}, null, new NoOpScanListener());
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        clearSelection();
                        // The toast appears only when something was deleted, but the event is
                        // posted even with an empty list.
                        if (!deleted.isEmpty()) Toast.makeText(VideoActivity.this, "Delete file successfully", Toast.LENGTH_SHORT).show();
                        // This activity receives the event too, through VideoListCallback.
                        EventBus.getInstance().post(new DeleteCompletedEvent(deleted));
                    }
                });
            }
        }).start();
    }

    /** Renames within the folder; a name already taken shows the same-name dialog instead. */
    public void renameFile(File file, String newName) {
        // The new name stays in the same folder; a taken name changes nothing.
        File renamed = new File(file.getParent(), newName);
        if (renamed.exists()) {
            FileUtils.showSameNameDialog(this);
            return;
        }
        if (!FileUtils.renameFile(this, file, newName)) {
            return;
        }
        // Every matching FileItem3 in the day groups is updated in place, path and name, so items
        // and the selection keep the same objects.
        for (ArrayList<FileItem3> group : dateGroups.values()) {
            for (FileItem3 video : group) {
                if (video.path.equals(file.getPath())) {
                    video.path = renamed.getPath();
                    video.name = renamed.getName();
                }
            }
        }
        // A media scan of the new path lets the media store see the renamed video.
        MediaScannerConnection.scanFile(this, new String[]{renamed.getPath()}, null, new NoOpScanListener());
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FileMoveEvent(file, renamed));
        clearSelection();
        // The new name can change the order, so the saved sort runs again, and that also refreshes
        // the list.
        setSortOrder(FilePrefs.getSortOrder(this));
    }

    public void showDetails(File file) {
        Dialog dialog = FileUtils.detailsDialog(this, file, FileUtils.getMimeType(file.getPath()));
        // Missing metadata gives null, and parseLong then hides both rows
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            // Any failure from here to the end of the try, such as a path that cannot be read,
            // hides both rows.
            retriever.setDataSource(file.getPath());
            ((TextView) dialog.findViewById(R.id.txt_duration)).setText(DateUtils.formatElapsedTime(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000));
            ((TextView) dialog.findViewById(R.id.txt_resolution)).setText(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "X" + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            dialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
            dialog.findViewById(R.id.lout_resolution).setVisibility(View.GONE);
        }
        dialog.show();
    }

    /** The SD card tree chosen for request 300 is saved and the waiting delete runs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once a tree is granted for request 300, it is saved and the delete that waited for
        // access runs again.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUtils.saveSdCardTree(this, data);
            deleteSelected();
        }
    }
}
