package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class CloseClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public CloseClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * This calls the same target method as every other listener here, so onClick must branch on
     * the view's id.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
