/*
 * Holds the search activity and reaches its public progressBar, edtSearch and filter directly.
 * Text typed while the scan was still running therefore narrows the finished list.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

/**
 * Posted by SearchFileScanner once every file is read: ends the progress and shows the matches of
 * the query, or the empty view.
 */
public final class SearchDoneRunnable implements Runnable
{
    public final SearchActivity activity;

    public SearchDoneRunnable(SearchActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.progressBar.setVisibility(View.GONE);
        activity.filter(activity.edtSearch.getText().toString());
    }
}
