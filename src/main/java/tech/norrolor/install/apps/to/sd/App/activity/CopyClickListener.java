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
    public FavouriteActivity target;
    public ImageActivity activity;
    public SearchActivity searchActivity;

    public CopyClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public CopyClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    public CopyClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Holds a strong reference to the activity for as long as the view keeps this listener.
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
