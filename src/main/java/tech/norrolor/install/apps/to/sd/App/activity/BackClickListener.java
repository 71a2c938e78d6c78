package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends a back click to the shared onClick, which tells views apart.
 * <p>
 * Forwards taps on iv_back to the shared onClick. The view has no bound field on the activity.
 * <p>
 * Forwards clicks to {@link ImageActivity#onClick(View)}.
 */
public final class BackClickListener extends BaseClickListener {
    public DocumentActivity activity;
    public FavouriteActivity target;
    public ImageActivity imageActivity;

    public BackClickListener(DocumentActivity documentActivity) {
        super();
        this.activity = documentActivity;
    }

    public BackClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    public BackClickListener(ImageActivity activity) {
        super();
        this.imageActivity = activity;
    }

    /**
     * iv_back has no field on the activity, so v here is its only reference to that view.
     */
    @Override
    public final void doClick(View view) {
        if (this.activity != null) {
            this.activity.onClick(view);
        } else if (this.target != null) {
            this.target.onClick(view);
        } else {
            this.imageActivity.onClick(view);
        }
    }
}
