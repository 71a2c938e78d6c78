// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity whose support action bar is the
// framework action bar set from the Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the framework setActionBar, unlike AppCompat, which wraps the toolbar in its own
        // ToolbarActionBar.
        setActionBar(toolbar);
    }
}
