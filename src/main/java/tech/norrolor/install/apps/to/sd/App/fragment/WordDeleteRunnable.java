/*
 * Completes a delete of Word files on the UI side. It posts the deleted entries as a plain
 * completion and again tagged "Word", resets the selection in DocumentActivity, hides the bottom
 * option bar, redraws the list, closes any showing progress dialog and shows a toast. Entries are
 * not removed from files here, so the choice between list and empty view reflects whatever files
 * holds when run() is called.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import app.filemanager.EventBus;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;

public final class WordDeleteRunnable implements Runnable {
    public final WordFragment fragment;
    /**
     * The deleted entries, passed unchanged in both events.
     */
    public final ArrayList list;

    public WordDeleteRunnable(WordFragment wordFragment, ArrayList arrayList) {
        this.fragment = wordFragment;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        EventBus.getInstance().post(new DeleteCompletedEvent(this.list));
        EventBus.getInstance().post(new DeletedEvent("Word", this.list));
        ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        this.fragment.llBottomOption.setVisibility(View.GONE);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        // A null or empty files swaps the list for the empty layout; deleting the last file leaves
        // size 0, so llEmpty becomes visible.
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
