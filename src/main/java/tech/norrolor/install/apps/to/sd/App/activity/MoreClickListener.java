package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards more clicks to the shared onClick of the document, favourite, home, image or search
 * screen, along with the view, which tells iv_more and lout_more apart.
 */
public final class MoreClickListener extends BaseClickListener {
    public DocumentActivity documentActivity;
    public FavouriteActivity favouriteActivity;
    public HomeActivity homeActivity;
    public ImageActivity imageActivity;
    public SearchActivity searchActivity;

    public MoreClickListener(DocumentActivity documentActivity) {
        super();
        this.documentActivity = documentActivity;
    }

    public MoreClickListener(FavouriteActivity favouriteActivity) {
        this.favouriteActivity = favouriteActivity;
    }

    public MoreClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public MoreClickListener(ImageActivity imageActivity) {
        super();
        this.imageActivity = imageActivity;
    }

    public MoreClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Receives the tapped view: iv_more on Home and Image, lout_more on Document, Favourite and
     * Search. On Image, MoreOptionClickListener serves lout_more with the same method.
     */
    @Override
    public final void doClick(View view) {
        if (this.documentActivity != null) {
            this.documentActivity.onClick(view);
        } else if (this.favouriteActivity != null) {
            this.favouriteActivity.onClick(view);
        } else if (this.homeActivity != null) {
            this.homeActivity.onClick(view);
        } else if (this.imageActivity != null) {
            this.imageActivity.onClick(view);
        } else {
            this.searchActivity.onClick(view);
        }
    }
}
