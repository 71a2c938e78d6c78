/*
 * Binds FileItem rows into MainActivity's transfer list and keeps the activity's selection in step
 * with the boxes. Every toggle goes through select. select updates the item's flag, the static
 * MainActivity.selectedPaths, the running selectedSize and the counter text together. A tap on a
 * folder row loads that folder and refreshes the list instead of selecting it.
 */
package tech.norrolor.install.apps.to.sd;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * MainActivity's rows: name, size (and file count of a folder) and a selection box. Tapping a
 * folder enters it, tapping a file or a box selects it; the selection goes into
 * MainActivity.selectedPaths and the counter shows its size.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    private final MainActivity activity;
    private final ArrayList<FileItem> items;

    public FileAdapter(Context context, ArrayList<FileItem> items) {
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException here.
        this.activity = (MainActivity) context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_transfer_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FileItem item = items.get(position);
        // Formatter gives a short, locale-aware size. getSize is unboxed here, so a null size
        // would throw.
        String size = Formatter.formatShortFileSize(activity, item.getSize());
        holder.name.setText(item.getName());
        // A folder row shows its size, a middle dot and a file count such as "3 files". A file row
        // shows the size alone.
        holder.details.setText(item.isDir() ? size + " · " + item.getCount() + " files" : size);
        // The box state is restored from the item on every bind because rows are recycled. The
        // listeners below are replaced for the same reason, so a recycled row never acts on its
        // old item.
        holder.check.setChecked(item.isSelected());
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already flipped itself when this runs, so isChecked is the new
                // state.
                select(item, holder.check.isChecked());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isDir()) {
                    activity.loadFolder(item.getPath(), false);
                    activity.refreshList();
                } else {
                    // A file row flips its box in code, then records the result just as a tap on
                    // the box does.
                    holder.check.toggle();
                    select(item, holder.check.isChecked());
                }
            }
        });
    }

    /**
     * Does not compare with the item's previous state, so callers must pass a real change: calling
     * with true twice would add the path and the size twice. For example, selecting a 500-byte and
     * a 1500-byte file gives 2000; unselecting the first leaves 1500.
     */
    private void select(FileItem item, boolean selected) {
        item.setSelected(selected);
        if (selected) {
            MainActivity.selectedPaths.add(item.getPath());
            activity.selectedSize += item.getSize();
        } else {
            MainActivity.selectedPaths.remove(item.getPath());
            activity.selectedSize -= item.getSize();
        }
        // The counter always shows the running total, formatted the same way as the row sizes.
        activity.counterText.setText(Formatter.formatShortFileSize(activity, activity.selectedSize));
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;
        final CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.file_name);
            details = itemView.findViewById(R.id.file_details);
            check = itemView.findViewById(R.id.file_check);
        }
    }
}
