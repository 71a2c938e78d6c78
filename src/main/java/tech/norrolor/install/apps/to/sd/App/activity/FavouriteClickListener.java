package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a favourite row click to the shared onClick; the view passed tells which one.
 * <p>
 * Forwards taps on ll_favourite to the shared onClick, passing the clicked view for id dispatch.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on ll_favourite to SearchActivity.onClick, passing the tapped view along.
 */
public final class FavouriteClickListener extends BaseClickListener {
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public FavouriteClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public FavouriteClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public FavouriteClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public FavouriteClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * v is the RelativeLayout bound as llFavourite, not the iv_fav_fill or iv_fav_unfill image.
     */
    @Override
    public final void doClick(View view) {
        if (this.documentActivity != null) {
            this.documentActivity.onClick(view);
        } else if (this.favouriteActivity != null) {
            this.favouriteActivity.onClick(view);
        } else if (this.imageActivity != null) {
            this.imageActivity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
