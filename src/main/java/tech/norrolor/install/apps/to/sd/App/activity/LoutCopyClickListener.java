/*
 * Debounced forwarder for lout_copy; doClick runs only for clicks the base class accepts and then
 * calls AudioActivity.onClick with the view.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoutCopyClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public LoutCopyClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
