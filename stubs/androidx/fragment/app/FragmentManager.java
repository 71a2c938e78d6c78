// Stand-in for AndroidX FragmentManager: adds a fragment to its activity at once (onCreate,
// onCreateView, onViewCreated, onActivityCreated), putting the view into the container, and finds
// fragments by tag.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // Returns the earliest-added match; the library searches from the most recently added.
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(Fragment fragment, ViewGroup container, String tag) {
        fragment.host = activity;
        fragment.manager = this;
        fragment.tag = tag;
        fragment.added = true;
        // Adding a fragment twice is not refused, unlike the library, which throws
        // IllegalStateException.
        fragments.add(fragment);
        fragment.onCreate(null);
        fragment.mView = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.mView != null) {
            if (container != null) {
                container.addView(fragment.mView);
            }
            fragment.onViewCreated(fragment.mView, null);
        }
        fragment.onActivityCreated(null);
        fragment.onAdded();
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.added = false;
            View view = fragment.mView;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fragment.onDestroy();
        }
    }
}
