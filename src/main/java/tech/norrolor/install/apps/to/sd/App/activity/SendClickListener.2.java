package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class SendClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public SendClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Forwards the lout_send row. This class adds no state beyond the activity reference.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
