/*
 * Re-filters the search results on every text change by passing the full current text to
 * SearchActivity.filter. The clear icon is shown only while the field holds text.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher
{
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only onTextChanged reacts; the before and after hooks are deliberately empty.
     */
    public final void afterTextChanged(Editable editable) {}

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        String query = s.toString();
        Log.e("searchText addChange: ", query);
        activity.filter(query);
        activity.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
