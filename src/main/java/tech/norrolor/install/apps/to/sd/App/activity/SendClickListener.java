package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on lout_send to the shared onClick. The activity must branch on the clicked view's
 * id.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_send to SearchActivity.onClick with the tapped view.
 */
public final class SendClickListener extends BaseClickListener {
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public SendClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public SendClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public SendClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Forwards the lout_send row. This class adds no state beyond the activity reference.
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
