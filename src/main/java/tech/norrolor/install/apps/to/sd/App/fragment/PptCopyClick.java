/*
 * Routes a click on the copy layout to the held PptFragment's onClick, passing the clicked view
 * along.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import binding.BaseClickListener;

public final class PptCopyClick extends BaseClickListener {
    public final PptFragment fragment;

    public PptCopyClick(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
