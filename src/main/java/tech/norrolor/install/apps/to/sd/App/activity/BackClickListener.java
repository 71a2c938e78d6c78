package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a back click to the shared onClick, which tells views apart.
 */
public final class BackClickListener extends BaseClickListener {
    public final DocumentActivity activity;

    public BackClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
