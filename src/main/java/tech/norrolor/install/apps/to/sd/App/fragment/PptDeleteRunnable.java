/*
 * Finishes a delete in the Ppt fragment. It announces the deletion with a DeleteCompletedEvent and
 * a DeletedEvent of type "Ppt", both carrying the same list. It then resets the host's selection,
 * hides the bottom bar, refreshes the list and dismisses any progress dialog. Finally it chooses
 * between the empty view and the list, and shows a success toast.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import app.filemanager.EventBus;

public final class PptDeleteRunnable implements Runnable {
    /**
     * The deleted entries, passed unchanged to both events.
     */
    public final ArrayList files;
    public final PptFragment fragment;

    public PptDeleteRunnable(PptFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.files = arrayList;
    }

    @Override
    public final void run() {
        EventBus.getInstance().post(new DeleteCompletedEvent(this.files));
        EventBus.getInstance().post(new DeletedEvent("Ppt", this.files));
        ((DocumentActivity) this.fragment.host).updateSelection(0, true, false);
        this.fragment.llBottomOption.setVisibility(View.GONE);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        // The dialog is dismissed only if it exists and is still showing, so a run after it was
        // closed does nothing here.
        if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        // The choice reads the fragment's files as they stand at this point, after both events
        // were posted.
        if (this.fragment.files == null || this.fragment.files.size() == 0) {
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(this.fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
