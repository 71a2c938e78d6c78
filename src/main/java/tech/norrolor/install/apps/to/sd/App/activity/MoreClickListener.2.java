package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Handles the lout_more row, which is separate from the iv_more icon. Both reach the same onClick,
 * so ids must differ.
 */
public final class MoreClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public MoreClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
