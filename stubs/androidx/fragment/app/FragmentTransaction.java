// Stand-in for AndroidX FragmentTransaction: collects adds and runs them on commit.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment,
                containerViewId == 0 ? null : (ViewGroup) manager.activity.findViewById(containerViewId), tag));
        return this;
    }

    public int commit() {
        // Runs at once; the library runs commits later and returns -1 without a back stack.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
