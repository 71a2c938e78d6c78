// Stand-in for AndroidX Fragment: a plain object that a FragmentManager attaches to a
// FragmentActivity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    String tag;
    FragmentActivity host;
    FragmentManager manager;
    View mView;
    boolean added;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }

    /** Runs once the fragment is added and its view made; a dialog fragment shows its dialog here. */
    void onAdded() {
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    /**
     * Throws when no manager is set, unlike AndroidX, whose getFragmentManager returns null then;
     * there the throwing form is getParentFragmentManager.
     */
    public final FragmentManager getFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    /**
     * Returns the flag alone, while AndroidX also requires a host, so a fragment with no activity
     * is not added there.
     */
    public final boolean isAdded() {
        return added;
    }

    public final String getTag() {
        return tag;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }
}
