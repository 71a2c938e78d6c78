/*
 * Finishes a delete of XML files. It posts DeleteCompletedEvent and a DeletedEvent of type "Xml"
 * with the same list, clears the host's selection, hides the bottom options and refreshes the
 * adapter. It then closes the progress dialog if one is showing, switches between the list and the
 * empty view, and shows a toast.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import events.DeleteCompletedEvent;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import app.filemanager.EventBus;

public final class XmlDeleteTask implements Runnable {

    public final XmlFragment fragment;


    /**
     * A raw list of the deleted items, passed unchanged to both events.
     */
    public final ArrayList files;


    @Override
    public final void run() {
        EventBus.getInstance().post(new DeleteCompletedEvent(this.files));
        EventBus.getInstance().post(new DeletedEvent("Xml", this.files));
        ((DocumentActivity) this.fragment.host).updateSelection(0, true, false);
        this.fragment.llBottomOption.setVisibility(View.GONE);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        // The progress dialog may be null or already closed, so it is only dismissed while it is
        // showing.
        if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }

        // This test uses the fragment's own list after the events are posted, not the deleted
        // items passed in.
        if (fragment.files == null || fragment.files.size() == 0) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(this.fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }

    public XmlDeleteTask(XmlFragment xmlFragment, ArrayList files) {
        this.fragment = xmlFragment;

        this.files = files;

    }
}
