package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the move layout into the held ExcelFragment's onClick with the same view,
 * after same-frame repeats are filtered out.
 */
public final class ExcelMoveClickListener extends DebouncingOnClickListener {
    public final ExcelFragment fragment;

    public ExcelMoveClickListener(ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
