package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import c3.b_2;

/**
 * Forwards clicks on the close control to AudioActivity.onClick with the clicked view.
 */
public final class IvCloseClickListener extends b_2 {
    public final AudioActivity target;

    public IvCloseClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
