/*
 * Hands a click on the copy layout to the held ExcelFragment's onClick with the same view, after
 * the debouncing base filters same-frame repeats.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExcelCopyClickListener extends DebouncingOnClickListener {
    public final ExcelFragment fragment;

    public ExcelCopyClickListener(ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
