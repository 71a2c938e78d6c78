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
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public CloseClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public CloseClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public CloseClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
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
