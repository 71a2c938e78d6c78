package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import c3.b_2;

/**
 * Forwards clicks on the toolbar more icon to AudioActivity.onClick unchanged.
 */
public final class IvMoreClickListener extends b_2 {
    public final AudioActivity target;

    public IvMoreClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
