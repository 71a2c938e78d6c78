/*
 * Hands a click on the compress layout to AllDocumentFragment.onClick with the same view; the
 * ButterKnife debouncing base drops repeat clicks posted within one frame.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllDocumentCompressClickListener extends DebouncingOnClickListener {
    public final AllDocumentFragment fragment;

    public AllDocumentCompressClickListener(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
