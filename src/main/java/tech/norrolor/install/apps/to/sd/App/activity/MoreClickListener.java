package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a more-button click to the shared onClick; the view passed identifies it.
 */
public final class MoreClickListener extends BaseClickListener {
    public final DocumentActivity activity;

    public MoreClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
