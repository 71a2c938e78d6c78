/*
 * Announces one item appended at the end of displayedList and hides the progress bar. It does this
 * only while the search field is empty and an adapter exists; with a query typed it does nothing.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

public final class SearchNotifyRunnable implements Runnable
{
    public final SearchActivity activity;

    public SearchNotifyRunnable(SearchActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        if (this.activity.edtSearch.getText().toString().length() == 0)
        {
            if (this.activity.adapter != null)
            {
                this.activity.adapter.notifyItemInserted(this.activity.displayedList.size() - 1);
                this.activity.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
