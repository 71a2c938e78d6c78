package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class CheckAllClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public CheckAllClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Passes the check-all row itself, so onClick must match ll_check_all, not iv_check_all.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
