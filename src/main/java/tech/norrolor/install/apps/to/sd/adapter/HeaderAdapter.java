/*
 * Draws one row per element of steps. The caller supplies the text and the tap handling as
 * functions of the position alone, so the adapter never reads the step objects. steps only gives
 * the row count, so after changing it the caller must send the usual notify calls for the rows to
 * follow.
 */
package tech.norrolor.install.apps.to.sd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/**
 * A breadcrumb (storage browser, favourites): one row of the given layout per step, with the text
 * that label gives for its position; a tap goes to that step through onClick.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.Holder> {
    private final Context context;
    private final int layout;
    private final List<?> steps;
    private final IntFunction<String> label;
    private final IntConsumer onClick;

    public HeaderAdapter(Context context, int layout, List<?> steps, IntFunction<String> label, IntConsumer onClick) {
        this.context = context;
        this.layout = layout;
        this.steps = steps;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ((TextView) holder.itemView).setText(label.apply(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not a position looked up again when
                // tapped.
                onClick.accept(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the size of steps matters. Its contents are never read.
        return steps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
