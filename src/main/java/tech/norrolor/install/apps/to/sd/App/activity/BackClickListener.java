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
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public ImageActivity imageActivity;

    public BackClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public BackClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public BackClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    /**
     * iv_back has no field on the activity, so v here is its only reference to that view.
     */
    @Override
    public final void doClick(View view) {
        if (this.documentActivity != null) {
            this.documentActivity.onClick(view);
        } else if (this.favouriteActivity != null) {
            this.favouriteActivity.onClick(view);
        } else {
            this.imageActivity.onClick(view);
        }
    }
}
