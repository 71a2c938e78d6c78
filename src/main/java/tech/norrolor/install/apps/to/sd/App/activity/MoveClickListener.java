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
    public FavouriteActivity target;
    public ImageActivity activity;
    public SearchActivity searchActivity;

    public MoveClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public MoveClickListener(ImageActivity activity) {
        super();
        this.activity = activity;
    }

    public MoveClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Forwards the lout_move row. onClick must identify the action from v alone.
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
