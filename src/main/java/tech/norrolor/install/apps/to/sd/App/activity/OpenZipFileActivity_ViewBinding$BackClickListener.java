/*
 * Debounced click handler for the back view: it holds the activity passed in and forwards each
 * click the base class lets through, with the view, to that activity's onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenZipFileActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipFileActivity_ViewBinding$BackClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
