package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class CopyClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public CopyClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Holds a strong reference to the activity for as long as the view keeps this listener.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
