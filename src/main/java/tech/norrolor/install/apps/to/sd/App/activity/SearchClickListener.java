/*
 * Forwards clicks on the search icon to the home activity's shared onClick handler, passing along
 * the clicked view unchanged.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class SearchClickListener extends BaseClickListener {
  public final HomeActivity target;

  public SearchClickListener(HomeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
