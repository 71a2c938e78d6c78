package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on ll_favourite to the shared onClick, passing the clicked view for id dispatch.
 */
public final class FavouriteClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public FavouriteClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
