/*
 * Forwards any click on its view to StorageActivity.selectStorage, and keeps only the activity
 * reference.
 */
package app.listeners;

import android.view.View;

import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;

public final class StorageClickListener implements View.OnClickListener {

    public final StorageActivity activity;

    public StorageClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectStorage();
    }
}
