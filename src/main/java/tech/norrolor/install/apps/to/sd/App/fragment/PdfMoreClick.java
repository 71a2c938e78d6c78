/*
 * Routes a click on the more layout to the held PdfFragment's onClick, passing the clicked view
 * along.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import binding.BaseClickListener;

public final class PdfMoreClick extends BaseClickListener {
    public final PdfFragment fragment;

    public PdfMoreClick(PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
