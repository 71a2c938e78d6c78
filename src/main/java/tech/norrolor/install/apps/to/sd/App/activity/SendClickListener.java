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
    public FavouriteActivity target;
    public ImageActivity activity;
    public SearchActivity searchActivity;

    public SendClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public SendClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    public SendClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Forwards the lout_send row. This class adds no state beyond the activity reference.
     */
    @Override
    public final void doClick(View view) {
        if (this.target != null) {
            this.target.onClick(view);
        } else if (this.activity != null) {
            activity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
