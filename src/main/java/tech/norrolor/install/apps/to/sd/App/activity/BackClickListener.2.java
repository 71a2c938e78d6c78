package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on iv_back to the shared onClick. The view has no bound field on the activity.
 */
public final class BackClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public BackClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
