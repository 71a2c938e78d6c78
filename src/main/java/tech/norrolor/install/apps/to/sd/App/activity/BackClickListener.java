package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards taps on iv_back to the shared onClick of the document, favourite or image screen,
 * which tells views apart by id. The view has no bound field on the activity.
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
