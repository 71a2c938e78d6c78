/*
 * Hands a click on the send layout to the held AllDocumentFragment's onClick with the clicked
 * view; repeat clicks within one frame are dropped by the base.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllDocumentSendClickListener extends DebouncingOnClickListener {
    public final AllDocumentFragment fragment;

    public AllDocumentSendClickListener(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
