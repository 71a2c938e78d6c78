package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a check-all row click to the shared onClick, which must tell views apart.
 */
public final class CheckAllClickListener extends BaseClickListener {
    public final DocumentActivity activity;

    public CheckAllClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
