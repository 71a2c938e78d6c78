/*
 * Sends a click on the delete layout into ExcelFragment.onClick with the clicked view; only the
 * first of several same-frame clicks reaches it.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExcelDeleteClickListener extends DebouncingOnClickListener {
    public final ExcelFragment fragment;

    public ExcelDeleteClickListener(ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
