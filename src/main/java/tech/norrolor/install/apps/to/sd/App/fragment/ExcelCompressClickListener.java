/*
 * Passes a click on the compress layout to ExcelFragment.onClick with the clicked view; the
 * ButterKnife debouncing base drops repeat clicks posted in one frame.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExcelCompressClickListener extends DebouncingOnClickListener {
    public final ExcelFragment fragment;

    public ExcelCompressClickListener(ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
