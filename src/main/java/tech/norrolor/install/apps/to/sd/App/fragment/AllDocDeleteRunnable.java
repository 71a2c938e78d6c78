/*
 * Finishes a delete in the all-documents list: it announces the deleted items on the shared
 * EventBus, clears the host activity's selection state, hides the bottom option bar, redraws the
 * list, closes the progress dialog and picks the list or the empty view. The fragment's files must
 * already reflect the deletion, because the empty check reads them directly. It touches views and
 * shows a Toast, so it has to run on the main thread.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.filemanager.EventBus;
import events.DeleteCompletedEvent;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;

public final class AllDocDeleteRunnable implements Runnable {

    public final AllDocumentFragment fragment;
    public final ArrayList list;

    public AllDocDeleteRunnable(AllDocumentFragment allDocFragment, ArrayList arrayList) {
        this.fragment = allDocFragment;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        // Both events carry the same list; the DeletedEvent is tagged "ALLDoc", the tag
        // AllDocSelectionHandler treats as this list's own.
        EventBus.getInstance().post(new DeleteCompletedEvent(this.list));
        EventBus.getInstance().post(new DeletedEvent("ALLDoc", this.list));
        ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        // The host activity must be a DocumentActivity, or the cast on the line above throws
        // ClassCastException.
        this.fragment.llBottomOption.setVisibility(View.GONE);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        // Exactly one of the list and the empty view stays visible; a null list counts as empty.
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
