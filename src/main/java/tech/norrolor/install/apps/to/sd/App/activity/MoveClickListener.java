package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import viewbinding.BaseClickListener;

/**
 * Forwards taps on lout_move to the activity's shared onClick, which tells views apart by id.
 */
public final class MoveClickListener extends BaseClickListener {
        public final FavouriteActivity target;

        public MoveClickListener(FavouriteActivity favouriteActivity) {
            this.target = favouriteActivity;
        }

        @Override
        public final void doClick(View view) {
            this.target.onClick(view);
        }
    }
