package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on lout_copy to the shared onClick. The activity must branch on the clicked view's
 * id.
 */
public final class CopyClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public CopyClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
