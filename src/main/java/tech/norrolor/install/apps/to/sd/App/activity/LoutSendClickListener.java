package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import c3.b_2;

/**
 * Forwards clicks on the send action to AudioActivity.onClick with the view.
 */
public final class LoutSendClickListener extends b_2 {
    public final AudioActivity target;

    public LoutSendClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
