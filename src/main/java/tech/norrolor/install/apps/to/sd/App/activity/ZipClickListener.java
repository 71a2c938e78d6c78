/*
 * Forwards clicks on the zip button to the home activity's shared onClick handler, passing along
 * the clicked view.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class ZipClickListener extends BaseClickListener {
  public final HomeActivity target;

  public ZipClickListener(HomeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
