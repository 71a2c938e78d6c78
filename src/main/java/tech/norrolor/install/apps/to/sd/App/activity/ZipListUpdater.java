/*
 * Rebuilds OpenZipFileActivity's zip browsing screen from the activity's headerList and fileList.
 * It hides the progress bar and installs a horizontal header list when there are header entries.
 * It then either shows a fresh file list with its adapter and click listeners, or shows the empty
 * view. In both cases the bottom option bar and updateSelectionState depend on the activity's
 * selectedCount. All work happens in run, and the only state kept is the activity reference.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import tech.norrolor.install.apps.to.sd.adapter.ZipHeaderListAdapter;
import tech.norrolor.install.apps.to.sd.adapter.ZipStorageAdapter;

import app.listeners.HeaderClickListener;
import app.listeners.ItemClickListener;
import app.listeners.ItemSelectListener;

public final class ZipListUpdater implements Runnable {

    public final OpenZipFileActivity activity;

    public ZipListUpdater(OpenZipFileActivity openZipFileActivity) {
        this.activity = openZipFileActivity;
    }

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.GONE);
        // When the header list is null or empty, rvHeader keeps whatever adapter it had before.
        ArrayList<String> header = this.activity.headerList;

        // Horizontal path header above the file list
        if (header != null && header.size() != 0) {
            this.activity.rvHeader.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            this.activity.headerAdapter = new ZipHeaderListAdapter(header);
            this.activity.rvHeader.setAdapter(this.activity.headerAdapter);
            // headerClickListener is a static field, so this listener applies to every
            // ZipHeaderListAdapter, not only the new one.
            ZipHeaderListAdapter.headerClickListener = new HeaderClickListener(this.activity);
        }

        if (this.activity.fileList != null && this.activity.fileList.size() != 0) {
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.llEmpty.setVisibility(View.GONE);

            if (this.activity.selectedCount == 0) {
                this.activity.llBottomOption.setVisibility(View.GONE);
            } else {
                this.activity.llBottomOption.setVisibility(View.VISIBLE);
            }
            this.activity.llBottomOption.setVisibility(View.VISIBLE);
            // updateSelectionState receives the flag pair false, true here, and true, false in the
            // empty case below.
            this.activity.updateSelectionState(this.activity.selectedCount, false, true);

            // MATCH_PARENT both ways and zero margins make the list fill its parent.
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);

            this.activity.recyclerView.setLayoutParams(layoutParams);
            this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));

            // A new adapter is built on every run, replacing the previous one along with any state
            // it held.
            this.activity.storageAdapter = new ZipStorageAdapter(this.activity, this.activity.fileList);
            this.activity.recyclerView.setAdapter(this.activity.storageAdapter);
            // Both listeners are static adapter fields, set after setAdapter and shared by all
            // ZipStorageAdapter instances.
            ZipStorageAdapter.itemClickListener = new ItemClickListener(this.activity);
            ZipStorageAdapter.itemSelectListener = new ItemSelectListener();
            // Returning here keeps the empty-view steps below from running.
            return;
        }
        this.activity.recyclerView.setVisibility(View.GONE);
        this.activity.llEmpty.setVisibility(View.VISIBLE);
        this.activity.llBottomOption.setVisibility(View.GONE);

        if (this.activity.selectedCount == 0) {
            this.activity.llBottomOption.setVisibility(View.GONE);
        } else {
            this.activity.llBottomOption.setVisibility(View.VISIBLE);
        }
        this.activity.updateSelectionState(this.activity.selectedCount, true, false);
    }
}
