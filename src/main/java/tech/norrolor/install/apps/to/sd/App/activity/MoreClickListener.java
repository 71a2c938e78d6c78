package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a more-button click to the shared onClick; the view passed identifies it.
 * <p>
 * Handles the lout_more row, which is separate from the iv_more icon. Both reach the same onClick,
 * so ids must differ.
 * <p>
 * Sends more-icon clicks to the shared onClick along with the view.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_more to SearchActivity.onClick with the tapped view.
 */
public final class MoreClickListener extends BaseClickListener {
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public HomeActivity homeActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public MoreClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public MoreClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public MoreClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public MoreClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public MoreClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Receives the tapped view: iv_more on Home and Image, lout_more on Document, Favourite and
     * Search. On Image, MoreOptionClickListener serves lout_more with the same method.
     */
    @Override
    public final void doClick(View view) {
        if (this.documentActivity != null) {
            this.documentActivity.onClick(view);
        } else if (this.favouriteActivity != null) {
            this.favouriteActivity.onClick(view);
        } else if (this.homeActivity != null) {
            this.homeActivity.onClick(view);
        } else if (this.imageActivity != null) {
            this.imageActivity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
