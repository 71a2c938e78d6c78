// Stand-in for AndroidX ViewPager: a FrameLayout holding every page of its adapter, showing only
// the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<View> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        current = 0;
        // All pages are created at once here; AndroidX creates only the current page and its
        // off-screen neighbours, one on each side by default.
        for (int position = 0; adapter != null && position < adapter.getCount(); position++) {
            int before = getChildCount();
            adapter.instantiateItem(this, position);
            pages.add(getChildCount() > before ? getChildAt(before) : null);
        }
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == current) {
            return;
        }
        current = item;
        showCurrent();
        // Only onPageSelected is sent; AndroidX also sends onPageScrolled and scroll-state
        // changes.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showCurrent() {
        for (int position = 0; position < pages.size(); position++) {
            if (pages.get(position) != null) {
                pages.get(position).setVisibility(position == current ? VISIBLE : GONE);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
