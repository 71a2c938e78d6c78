/*
 * Debounced click handler for the check-all row: it stores the activity it was built with and
 * passes each click that gets through to that activity's onClick.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenZipFileActivity_ViewBinding$CheckAllClickListener extends DebouncingOnClickListener {
    public final OpenZipFileActivity activity;

    public OpenZipFileActivity_ViewBinding$CheckAllClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
