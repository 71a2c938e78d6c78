package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a check-all row click to the shared onClick, which must tell views apart.
 * <p>
 * Forwards taps on ll_check_all to the shared onClick, which decides between checking and
 * unchecking.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on ll_check_all to SearchActivity.onClick with the tapped view.
 */
public final class CheckAllClickListener extends BaseClickListener {
    public DocumentActivity activity;
    public FavouriteActivity target;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CheckAllClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    public CheckAllClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public CheckAllClickListener(ImageActivity activity) {
        super();
        this.imageActivity = activity;
    }

    public CheckAllClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Passes the check-all row itself, so onClick must match ll_check_all, not iv_check_all.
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
