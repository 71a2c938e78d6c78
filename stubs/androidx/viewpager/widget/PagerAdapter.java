// Stand-in for AndroidX PagerAdapter: the ViewPager stand-in asks for every page once, and each
// instantiateItem call puts that page's view into the container.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
