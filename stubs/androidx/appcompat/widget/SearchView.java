// Stand-in for AppCompat's SearchView: the framework SearchView; nested l is the minified
// OnQueryTextListener (l = onQueryTextSubmit, i = onQueryTextChange).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(final l listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.l(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.i(newText);
            }
        });
    }

    public interface l {
        boolean l(String query);

        boolean i(String newText);
    }
}
