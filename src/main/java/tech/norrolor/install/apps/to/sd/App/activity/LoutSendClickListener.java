/*
 * Listener for lout_send: rapid repeat taps are filtered by the base class, and each remaining
 * click is delegated to AudioActivity.onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoutSendClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public LoutSendClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
