/*
 * Binds FileItem2 entries to item_file rows for FileListActivity. It shows each item's name, a
 * star when it is a favourite and a tinted background when it is selected. A tap or long press
 * hands the bound position back to the activity, which changes the flags and owns the list.
 */
package tech.norrolor.install.apps.to.sd.adapter.Search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.FileItem2;
import tech.norrolor.install.apps.to.sd.App.activity.FileListActivity;
import tech.norrolor.install.apps.to.sd.R;

/** Rows of the search and favourites lists: the name, a star on favourites, a tint when selected. */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {
    private final FileListActivity activity;
    /**
     * The caller's own list, kept without copying. Selection and favourite changes made on its
     * items show only after the activity notifies the adapter.
     */
    private final ArrayList<FileItem2> items;

    public FileListAdapter(FileListActivity activity, ArrayList<FileItem2> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = items.get(position);
        holder.name.setText(item.name);
        // Every bind sets visibility and background explicitly, so a recycled row never keeps the
        // star or tint of the item it showed before.
        holder.favourite.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        // The background is set as a colour resource, white for an unselected row, so the two
        // states alternate cleanly when rows are reused.
        holder.itemView.setBackgroundResource(item.selected ? R.color.selected_row : R.color.white);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound. The activity resolves it against
                // the same list, so the list must not change between a bind and the tap without a
                // notify.
                activity.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                activity.onItemLongClick(position);
                // True consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final View favourite;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            favourite = view.findViewById(R.id.iv_favourite);
        }
    }
}
