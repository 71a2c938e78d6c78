package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on lout_copy to the shared onClick. The activity must branch on the clicked view's
 * id.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_copy to SearchActivity.onClick with the tapped view.
 */
public final class CopyClickListener extends BaseClickListener {
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CopyClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public CopyClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public CopyClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Holds a strong reference to the activity for as long as the view keeps this listener.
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
