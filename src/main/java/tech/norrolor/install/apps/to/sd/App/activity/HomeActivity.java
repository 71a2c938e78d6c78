/*
 * Shows the home screen and keeps it in step with the other screens through the EventBus. onCreate
 * subscribes callbacks for scan results, file moves and completed deletes, each delivered on the
 * main thread, and onDestroy drops them using this activity as the key. At start refreshViews
 * fills the storage summaries, then scanDirectory lists the external storage root on a worker
 * thread and posts the result for the scan callback. recentList is the list the recent adapter
 * shows; processPaths removes deleted entries from it, and initAdapter attaches the adapter.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.EventBus;
import app.filemanager.FileUtils;
import app.listeners.HomeRefreshCallback;
import butterknife.ButterKnife;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import events.ScanResult;
import errors.ErrorLogger;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.Home.RecentAdapter;
import threading.SchedulerProvider;

/**
 * The home screen: storage summaries, the file categories, and the files changed in the last
 * seven days. Every bound view sends its click to onClick(View).
 */
public class HomeActivity extends AppCompatActivity {
    public LinearLayout btnInternalStorage;
    public LinearLayout btnSdCard;
    public CardView cardView;
    public FrameLayout frameLayout;
    public AppCompatImageView ivMore;
    public RelativeLayout loutProgressBar;
    public RecyclerView rvRecent;
    public TextView txtHeaderTitle;
    public TextView txtInternalStorage;
    public TextView txtRecentFile;
    public TextView txtSdCard;
    public View viewSdCard;

    /**
     * Changed in place, so the adapter made in initAdapter keeps showing this same list.
     */
    public ArrayList<FileItem2> recentList = new ArrayList<>();
    /**
     * Null until initAdapter runs; processPaths checks for that.
     */
    public RecyclerView.Adapter recentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding fills the view fields used below, so it must come before refreshViews.
        ButterKnife.bind(this);
        rvRecent.setLayoutManager(new LinearLayoutManager(this));
        EventBus bus = EventBus.getInstance();
        // observeOn moves each event to the main thread, since scanDirectory posts its ScanResult
        // from a worker thread.
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new HomeScanCallback(this), new ErrorLogger()));
        bus.register(this, bus.observe(FileMoveEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new HomeRenameCallback(this), new ErrorLogger()));
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new HomeRefreshCallback(this), new ErrorLogger()));
        // Summaries are filled before the scan so they show while the folder is being listed.
        refreshViews();
        scanDirectory(Environment.getExternalStorageDirectory());
    }

    @Override
    protected void onDestroy() {
        // Removes everything registered under this activity, so the callbacks stop reaching a
        // destroyed screen.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_internal_storage) {
            // Starts StorageActivity with no path extra, unlike the SD card and download buttons.
            startActivity(new Intent(this, StorageActivity.class));
        } else if (id == R.id.btn_sd_card) {
            startActivity(new Intent(this, StorageActivity.class).putExtra("path", FileUtils.getStoragePath(this)));
        } else if (id == R.id.btn_download) {
            startActivity(new Intent(this, StorageActivity.class).putExtra("path",
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()));
        } else if (id == R.id.btn_Favourites) {
            startActivity(new Intent(this, FavouriteActivity.class));
        } else if (id == R.id.btn_apk) {
            startActivity(new Intent(this, ApkActivity.class));
        } else if (id == R.id.btn_audio) {
            startActivity(new Intent(this, AudioActivity.class));
        } else if (id == R.id.btn_document) {
            startActivity(new Intent(this, DocumentActivity.class));
        } else if (id == R.id.btn_image) {
            startActivity(new Intent(this, ImageActivity.class));
        } else if (id == R.id.btn_video) {
            startActivity(new Intent(this, VideoActivity.class));
        } else if (id == R.id.btn_zip) {
            startActivity(new Intent(this, ZipActivity.class));
        } else if (id == R.id.iv_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.iv_more) {
            PopupMenu popup = new PopupMenu(this, ivMore);
            popup.getMenu().add(0, R.id.menu_about, 0, "About us");
            popup.getMenu().add(0, R.id.menu_privacy, 1, "Privacy policy");
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Any item other than About opens the privacy policy.
                    startActivity(new Intent(HomeActivity.this, item.getItemId() == R.id.menu_about ? AboutUsActivity.class : PrivacyPolicyActivity.class));
                    return true;
                }
            });
            popup.show();
        } else if (id == R.id.lout_rate) {
            try {
                // Tries the store app first; when none can handle the link,
                // ActivityNotFoundException falls back to the web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    }

    /**
     * Lists a folder in the background and hands its entries to HomeScanCallback; once they are
     * in, the list is told and the progress overlay hidden.
     */
    public void scanDirectory(final File dir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // listFiles gives null for an unreadable or missing folder; an empty result is
                // still posted so the callbacks run.
                File[] files = dir.listFiles();
                ScanResult result = new ScanResult(dir.getPath());
                result.files.clear();
                if (files != null) {
                    for (File file : files) result.files.add(file);
                }
                // Posted from this worker thread; the subscriptions made in onCreate deliver it on
                // the main thread.
                EventBus.getInstance().post(result);
                runOnUiThread(new HomeItemInsertedRunnable(HomeActivity.this));
            }
        }).start();
    }

    public void initAdapter() {
        recentAdapter = new RecentAdapter(this, recentList);
        rvRecent.setAdapter(recentAdapter);
    }

    /** Drops deleted files from the recent list. */
    public void processPaths(ArrayList<String> paths) {
        // Walks backwards so removing an entry doesn't shift entries not yet checked.
        for (int i = recentList.size() - 1; i >= 0; i--) {
            if (paths.contains(recentList.get(i).path)) recentList.remove(i);
        }
        if (recentAdapter != null) recentAdapter.notifyDataSetChanged();
    }

    /** Shows the storage summaries and the recent list as they stand now. */
    public void refreshViews() {
        txtInternalStorage.setText(summary(Environment.getExternalStorageDirectory()));
        String sdRoot = FileUtils.getStoragePath(this);
        // Both SD card views show only when a storage path is returned and that folder exists.
        boolean sd = sdRoot != null && new File(sdRoot).exists();
        btnSdCard.setVisibility(sd ? View.VISIBLE : View.GONE);
        viewSdCard.setVisibility(sd ? View.VISIBLE : View.GONE);
        if (sd) txtSdCard.setText(summary(new File(sdRoot)));
        new HomeProgressHider(this).run();
    }

    private String summary(File root) {
        // e.g. a total of 64 GB with 20 GB available shows about "44 GB / 64 GB";
        // getAvailableBytes counts only what apps may use, so reserved space counts as used.
        StatFs stat = new StatFs(root.getPath());
        long total = stat.getTotalBytes();
        return Formatter.formatShortFileSize(this, total - stat.getAvailableBytes()) + " / " + Formatter.formatShortFileSize(this, total);
    }
}
