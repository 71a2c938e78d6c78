/*
 * Binds PrivacyPolicyActivity's toolbar and WebView fields, then finds one more view that is not
 * stored on the activity and routes its clicks to onViewClicked through a debounced listener.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    public final View clickView;

    public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
        // This view is located by a raw numeric id instead of an R.id constant, and only the
        // binding keeps a reference to it.
        clickView = Utils.findRequiredView(source, 2131296632, "method 'onViewClicked'");
        clickView.setOnClickListener(new PrivacyPolicyActivity_ViewBinding$ViewClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
