package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a favourite row click to the shared onClick; the view passed tells which one.
 */
public final class FavouriteClickListener extends BaseClickListener {
    public final DocumentActivity activity;

    public FavouriteClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
