/*
 * Passes clicks on lout_more through butterknife's debouncing and then to AudioActivity.onClick,
 * keeping the target activity in a final field.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoutMoreClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public LoutMoreClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
