/*
 * Listener for ll_check_all: repeated quick taps are filtered by the base class, and each accepted
 * tap calls the activity's onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlCheckAllClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public LlCheckAllClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
