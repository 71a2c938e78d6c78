/*
 * Handles clicks on the iv_back view: the debouncing base class filters rapid repeats, then
 * doClick hands the view to AudioActivity's shared onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvBackClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public IvBackClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
