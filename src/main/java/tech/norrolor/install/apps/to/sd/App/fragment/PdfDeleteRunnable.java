/*
 * Refreshes the Pdf tab after a delete. It announces the deleted list on the event bus, clears
 * selection in the host activity and hides the bottom bar, then redraws the list and closes any
 * progress dialog. Finally it picks between the list and the empty view and shows a toast.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import app.filemanager.EventBus;

/**
 * Built with the fragment and the list of deleted entries; run() changes views, so it has to run
 * on the UI thread.
 */
public final class PdfDeleteRunnable implements Runnable {
    public final PdfFragment fragment;
    public final ArrayList list;

    public PdfDeleteRunnable(PdfFragment pdfFragment, ArrayList arrayList) {
        this.fragment = pdfFragment;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        EventBus.getInstance().post(new DeleteCompletedEvent(this.list));
        // Both events carry the same list; this one also names the "Pdf" type.
        EventBus.getInstance().post(new DeletedEvent("Pdf", this.list));
        ((DocumentActivity) this.fragment.host).updateSelection(0, true, false);
        this.fragment.llBottomOption.setVisibility(View.GONE);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        // The dialog may be missing or already closed, and either check keeps dismiss() from
        // running then.
        if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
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
