/*
 * Binds PermissionActivity's toolbar and description text view from the inflated layout; each
 * lookup throws if the id is missing or the view has a different type, and no click listeners are
 * attached.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class PermissionActivity_ViewBinding implements Unbinder {
    public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDec = Utils.castView(Utils.findRequiredView(source, R.id.txt_dec, "field 'txtDec'"), R.id.txt_dec, "field 'txtDec'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
