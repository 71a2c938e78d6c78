package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a close click to the activity's shared onClick, which tells views apart.
 * <p>
 * Forwards taps on iv_close to the shared onClick, passing the clicked view unchanged.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on iv_close to SearchActivity.onClick with the tapped view.
 */
public final class CloseClickListener extends BaseClickListener {
    public DocumentActivity activity;
    public FavouriteActivity target;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CloseClickListener(DocumentActivity activity) {
        super();
        this.activity = activity;
    }

    public CloseClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public CloseClickListener(ImageActivity activity) {
        super();
        this.imageActivity = activity;
    }

    public CloseClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * This calls the same target method as every other listener here, so onClick must branch on
     * the view's id.
     */
    @Override
    public final void doClick(View view) {
        if (this.activity != null) {
            this.activity.onClick(view);
        } else if (this.target != null) {
            this.target.onClick(view);
        } else if (this.imageActivity != null) {
            this.imageActivity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
