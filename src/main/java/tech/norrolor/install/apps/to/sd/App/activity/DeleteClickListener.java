package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on lout_delete to the shared onClick, passing the clicked view unchanged.
 */
public final class DeleteClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public DeleteClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
