package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a close click to the activity's shared onClick, which tells views apart.
 */
public final class CloseClickListener extends BaseClickListener {
    public final DocumentActivity activity;

    public CloseClickListener(DocumentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
