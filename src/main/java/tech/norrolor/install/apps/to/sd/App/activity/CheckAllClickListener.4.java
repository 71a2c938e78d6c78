package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Routes taps on ll_check_all to SearchActivity.onClick with the tapped view.
 */
public final class CheckAllClickListener extends BaseClickListener {
  public final SearchActivity activity;

  public CheckAllClickListener(SearchActivity searchActivity) {
    this.activity = searchActivity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
