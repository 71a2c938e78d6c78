package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class MoveClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public MoveClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Forwards the lout_move row. onClick must identify the action from v alone.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
