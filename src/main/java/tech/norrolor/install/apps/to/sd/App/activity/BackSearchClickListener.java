/*
 * Click handler that hands the clicked view unchanged to the search activity's onClick, which
 * decides what the click does.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

public final class BackSearchClickListener extends BaseClickListener {
  public final SearchActivity activity;

  public BackSearchClickListener(SearchActivity searchActivity) {
    this.activity = searchActivity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
