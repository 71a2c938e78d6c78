/*
 * Click handler bound to iv_close; after butterknife's debouncing it forwards the clicked view
 * unchanged to the activity's one onClick method.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvCloseClickListener extends DebouncingOnClickListener {
    public final AudioActivity target;

    public IvCloseClickListener(AudioActivity audioActivity) {
        this.target = audioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
