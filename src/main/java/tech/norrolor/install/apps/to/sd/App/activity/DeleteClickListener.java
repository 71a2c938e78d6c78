package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on lout_delete to the shared onClick, passing the clicked view unchanged.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_delete to SearchActivity.onClick with the tapped view.
 */
public final class DeleteClickListener extends BaseClickListener {
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public DeleteClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public DeleteClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public DeleteClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Forwards the lout_delete row. Telling it apart from the other actions is left to onClick.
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
