// Stand-in for AndroidX FragmentPagerAdapter: each page is the fragment from getItem, added through
// the FragmentManager into the ViewPager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this(manager, 0);
    }

    public FragmentPagerAdapter(FragmentManager manager, int behavior) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Always a new fragment from getItem; the library reuses one already tagged for this page.
        Fragment fragment = getItem(position);
        manager.add(fragment, container, "android:switcher:" + container.getId() + ":" + position);
        return fragment;
    }
}
