package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on ll_check_all to the shared onClick, which decides between checking and
 * unchecking.
 */
public final class CheckAllClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public CheckAllClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
