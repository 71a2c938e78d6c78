package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import c3.b_2;

/**
 * Forwards clicks on the bottom more action to AudioActivity.onClick unchanged.
 */
public final class LoutMoreClickListener extends b_2 {
    public final AudioActivity target;

    public LoutMoreClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void a(View view) {
        this.target.onClick(view);
    }
}
