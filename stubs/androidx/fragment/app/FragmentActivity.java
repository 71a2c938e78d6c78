// Stand-in for AndroidX FragmentActivity: an Activity with a FragmentManager; activity results go on
// to its fragments, and its fragments are destroyed with it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result; the library routes a result only to the fragment that
        // started it.
        for (Fragment fragment : new ArrayList<>(fragmentManager.fragments)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : new ArrayList<>(fragmentManager.fragments)) {
            fragmentManager.remove(fragment);
        }
        super.onDestroy();
    }
}
