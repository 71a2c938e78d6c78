// Stand-in for AndroidX Fragment: a plain object that a FragmentManager attaches to a
// FragmentActivity. Minified names call through to the real ones: i = getActivity, Z =
// requireActivity, k = getContext, n = getResources, m = getFragmentManager, r = isAdded, X =
// startActivity, y = onCreateView, x and u = onActivityCreated, v = onActivityResult, z = onDestroy;
// A is the tag.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public String A;
    FragmentActivity host;
    m manager;
    View mView;
    boolean added;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void u(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    public void x(Bundle savedInstanceState) {
        u(savedInstanceState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void v(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() {
    }

    public void z() {
        onDestroy();
    }

    /** Runs once the fragment is added and its view made; a dialog fragment shows its dialog here. */
    void onAdded() {
    }

    public FragmentActivity i() {
        return host;
    }

    public FragmentActivity Z() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context k() {
        return getContext();
    }

    public Resources getResources() {
        return Z().getResources();
    }

    public Resources n() {
        return getResources();
    }

    public m m() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public boolean r() {
        return added;
    }

    public void startActivity(Intent intent) {
        Z().startActivity(intent);
    }

    public void X(Intent intent) {
        startActivity(intent);
    }
}
