package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class FavouriteClickListener extends BaseClickListener {

    public final ImageActivity activity;

    public FavouriteClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * v is the RelativeLayout bound as llFavourite, not the iv_fav_fill or iv_fav_unfill image.
     */
    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
