package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on lout_move to the activity's shared onClick, which tells views apart by id.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 * <p>
 * Routes taps on lout_move to SearchActivity.onClick with the tapped view.
 */
public final class MoveClickListener extends BaseClickListener {
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public MoveClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public MoveClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public MoveClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Forwards the lout_move row. onClick must identify the action from v alone.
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
