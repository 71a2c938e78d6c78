package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class BackClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public BackClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * iv_back has no field on the activity, so v here is its only reference to that view.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
