// Stand-in for the image editor's ColorPickerAdapter: a row of colour swatches; tapping one hands
// its colour to listener.
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ColorSelectionListener;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY};
    private final Context context;
    public ColorSelectionListener listener;

    public ColorPickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(context);
        swatch.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int color = COLORS[position];
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
