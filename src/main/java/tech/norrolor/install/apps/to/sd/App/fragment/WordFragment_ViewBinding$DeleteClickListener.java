/*
 * Passes a click on WordFragment's delete layout, with the tapped view, to the fragment's shared
 * onClick; the ButterKnife base class drops rapid repeat clicks.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WordFragment_ViewBinding$DeleteClickListener extends DebouncingOnClickListener {
    public WordFragment_ViewBinding$DeleteClickListener(WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }

    public final WordFragment fragment;
}
