/*
 * Forwards each click, with the tapped view unchanged, to the ImageActivity it was constructed
 * with, by calling that activity's onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class MoreOptionClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public MoreOptionClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
