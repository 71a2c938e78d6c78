/*
 * Click listener that ZipActivity_ViewBinding attaches to the move row; it calls
 * ZipActivity.onClick with the clicked view.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class OnMoveClickListener extends BaseClickListener {

    public final ZipActivity activity;

    public OnMoveClickListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View view) {
        this.activity.onClick(view);
    }
}
