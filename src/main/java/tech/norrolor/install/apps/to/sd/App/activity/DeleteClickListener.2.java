package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class DeleteClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public DeleteClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Forwards the lout_delete row. Telling it apart from the other actions is left to onClick.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
