/*
 * Relays a click to the FavouriteActivity given at construction by calling its onClick with the
 * clicked view, unchanged and unconditionally.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class ExtractClickListener extends BaseClickListener {
    public final FavouriteActivity target;

    public ExtractClickListener(FavouriteActivity favouriteActivity) {
        this.target = favouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
