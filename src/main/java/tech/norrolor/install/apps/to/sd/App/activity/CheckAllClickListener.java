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
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CheckAllClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public CheckAllClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public CheckAllClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public CheckAllClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Passes the check-all row itself, so onClick must match ll_check_all, not iv_check_all.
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
