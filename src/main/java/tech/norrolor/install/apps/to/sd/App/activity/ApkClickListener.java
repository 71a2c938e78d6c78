/*
 * Forwards clicks on the APK button to the home activity's shared onClick handler, passing along
 * the clicked view.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class ApkClickListener extends BaseClickListener {
  public final HomeActivity target;

  public ApkClickListener(HomeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
