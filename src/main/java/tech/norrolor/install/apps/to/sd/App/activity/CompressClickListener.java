package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on lout_compress to the shared onClick, which tells views apart by id.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_compress to SearchActivity.onClick with the tapped view.
 */
public final class CompressClickListener extends BaseClickListener {
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CompressClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public CompressClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public CompressClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Clicks on lout_compress arrive here. onClick sees the row, not imgCompress or its text.
     */
    @Override
    public final void doClick(View view) {
        if (this.favouriteActivity != null) {
            this.favouriteActivity.onClick(view);
        } else if (this.imageActivity != null) {
            this.imageActivity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
