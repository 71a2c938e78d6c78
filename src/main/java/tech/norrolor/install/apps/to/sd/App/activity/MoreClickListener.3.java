package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import binding.BaseClickListener;

/**
 * Sends more-icon clicks to the shared onClick along with the view.
 */
public final class MoreClickListener extends BaseClickListener {
  public final HomeActivity target;

  public MoreClickListener(HomeActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
