package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on iv_close to the shared onClick, passing the clicked view unchanged.
 */
public final class CloseClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public CloseClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
