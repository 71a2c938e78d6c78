// Stand-in for AndroidX RecyclerView: a LinearLayout that holds one row per adapter position (no
// recycling). Setting the adapter or layout manager and every notify* call rebinds the rows.
// o is the minified LayoutManager; Adapter.o() is the minified notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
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

    @SuppressWarnings("unchecked")
    void rebind() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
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

    public abstract static class o extends LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;

        public ViewHolder(View itemView) {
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

        public final void o() {
            notifyDataSetChanged();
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
