/*
 * Finishes a delete in the text-file list: it posts the deleted items on the shared EventBus,
 * clears the host activity's selection state, hides the bottom option bar, redraws the list,
 * closes the progress dialog and shows either the list or the empty view. The fragment's files
 * must already reflect the deletion, because the empty check reads them directly. It updates views
 * and shows a Toast, so it must run on the main thread.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.filemanager.EventBus;
import events.DeleteCompletedEvent;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;

public final class TextDeleteRunnable implements Runnable {

    public final TextFragment textFragment;
    public final ArrayList list;

    public TextDeleteRunnable(TextFragment textFragment2, ArrayList arrayList) {
        this.textFragment = textFragment2;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        // The same list goes into both events; the DeletedEvent is tagged "Text", the tag
        // TextSelectionHandler treats as this list's own.
        EventBus.getInstance().post(new DeleteCompletedEvent(this.list));
        EventBus.getInstance().post(new DeletedEvent("Text", this.list));
        ((DocumentActivity) this.textFragment.activity).updateSelection(0, true, false);
        // The host activity must be a DocumentActivity, or the cast just above throws
        // ClassCastException.
        this.textFragment.llBottomOption.setVisibility(View.GONE);
        if (this.textFragment.adapter != null) {
            this.textFragment.adapter.notifyDataSetChanged();
        }
        if (this.textFragment.progressDialog != null && this.textFragment.progressDialog.isShowing()) {
            this.textFragment.progressDialog.dismiss();
        }
        // A null list counts as empty; exactly one of the list and the empty view ends visible.
        if (this.textFragment.files == null || this.textFragment.files.size() == 0) {
            this.textFragment.recyclerView.setVisibility(View.GONE);
            this.textFragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            this.textFragment.recyclerView.setVisibility(View.VISIBLE);
            this.textFragment.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(this.textFragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
