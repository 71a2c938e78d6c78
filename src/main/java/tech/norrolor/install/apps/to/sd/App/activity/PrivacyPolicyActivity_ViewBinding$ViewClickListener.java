/*
 * Debounced click handler for the privacy-policy screen; unlike the zip-screen listeners it
 * ignores the clicked view and calls the activity's no-argument onViewClicked.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyPolicyActivity_ViewBinding$ViewClickListener extends DebouncingOnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyActivity_ViewBinding$ViewClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
