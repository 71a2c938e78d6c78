/*
 * Holds one FavouriteActivity and passes each click's view straight to its onClick, so that method
 * must distinguish this view by id.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class MoreIconClickListener extends BaseClickListener {
    public final FavouriteActivity target;

    public MoreIconClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
