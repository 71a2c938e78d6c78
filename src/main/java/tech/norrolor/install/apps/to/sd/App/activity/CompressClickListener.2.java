package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class CompressClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public CompressClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Clicks on lout_compress arrive here. onClick sees the row, not imgCompress or its text.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
