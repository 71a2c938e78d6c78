package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Runs on the UI thread after deleting from the search or favourites list. It resets the
 * selection, hides bottom options, refreshes and closes the delete dialog.
 */
public final class SearchDeleteDoneRunnable implements Runnable
{
    public final FileListActivity activity;

    public SearchDeleteDoneRunnable(FileListActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.updateSelection(0, true, false);
        activity.llBottomOption.setVisibility(View.GONE);
        if (activity.adapter != null)
            activity.adapter.notifyDataSetChanged();

        if(activity.deleteDialog != null && activity.deleteDialog.isShowing())
            activity.deleteDialog.dismiss();

        // A null or empty displayedList shows the empty placeholder instead of the list.
        if (activity.displayedList == null || activity.displayedList.size() == 0)
        {
            activity.recyclerView.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(activity, "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
