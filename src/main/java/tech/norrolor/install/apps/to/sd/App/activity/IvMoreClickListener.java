/*
 * Debounced listener for iv_more that passes each accepted click, with its view, on to
 * AudioActivity.onClick, where all screen buttons converge.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvMoreClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public IvMoreClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
