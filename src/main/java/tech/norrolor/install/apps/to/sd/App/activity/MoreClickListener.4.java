package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class MoreClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public MoreClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Receives the iv_more view. MoreOptionClickListener serves lout_more with the same method.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
