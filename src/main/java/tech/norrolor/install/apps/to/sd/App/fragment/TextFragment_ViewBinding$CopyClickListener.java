/*
 * Passes a click on TextFragment's copy layout, with the tapped view, to the fragment's shared
 * onClick; the ButterKnife base class drops rapid repeat clicks.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TextFragment_ViewBinding$CopyClickListener extends DebouncingOnClickListener {
    public TextFragment_ViewBinding$CopyClickListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }

    public final TextFragment fragment;
}
