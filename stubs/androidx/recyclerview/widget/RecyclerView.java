// Stand-in for AndroidX RecyclerView: a LinearLayout that holds one row per adapter position (no
// recycling). Setting the adapter or layout manager and every notify* call rebinds the rows. Rows
// take their full size along the layout manager's direction, and a drag scrolls them within it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignored; in the library it is only a hint that adapter changes leave the view's size alone.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        // A null layout manager throws NullPointerException here; the library accepts null and
        // lays out nothing.
        setOrientation(layout.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        rebind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.measureChildWithMargins(child, vertical ? widthSpec : free, widthUsed, vertical ? free : heightSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(getScrollX(), getScrollY());
    }

    /** Keeps the scroll within the rows: from the first row to where the last one ends. */
    @Override
    public void scrollTo(int x, int y) {
        // The library's scrollTo does nothing but log a warning; here it scrolls, kept within the
        // rows, and onLayout reapplies it.
        View last = getChildAt(getChildCount() - 1);
        if (last == null) {
            super.scrollTo(0, 0);
        } else if (getOrientation() == VERTICAL) {
            super.scrollTo(0, Math.max(0, Math.min(y, last.getBottom() + getPaddingBottom() - getHeight())));
        } else {
            super.scrollTo(Math.max(0, Math.min(x, last.getRight() + getPaddingRight() - getWidth())), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a finger once it has moved past the touch slop; true while dragging. */
    private boolean drag(MotionEvent event) {
        float at = getOrientation() == VERTICAL ? event.getY() : event.getX();
        // ACTION_UP just ends the drag here; the library flings with the release velocity.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = at;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (dragging || Math.abs(at - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            int by = Math.round(lastTouch - at);
            scrollBy(getOrientation() == VERTICAL ? 0 : by, getOrientation() == VERTICAL ? by : 0);
            lastTouch -= by;
        }
        return dragging;
    }

    @SuppressWarnings("unchecked")
    void rebind() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        // Every item takes one span; the library's SpanSizeLookup, which can widen an item, is
        // absent.
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        LinearLayout line = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.position = position;
            holder.viewType = viewType;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            if (span == 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(getOrientation() == VERTICAL ? HORIZONTAL : VERTICAL);
                line.setWeightSum(span);
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            line.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position < 0 || position >= holders.size() || holders.size() != adapter.getItemCount()
                || holders.get(position).viewType != adapter.getItemViewType(position)) {
            rebind();
            return;
        }
        adapter.onBindViewHolder(holders.get(position), position);
    }

    public abstract static class LayoutManager {
        int orientation = LinearLayoutManager.VERTICAL;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here; the library throws IllegalArgumentException.
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebind();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebind(position);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
