/*
 * Binds the storage browser's FileItem entries for StorageActivity, as list rows or grid cells
 * depending on isGrid. Each bind shows the name, a folder or document icon, an item count or size,
 * and the date. It also shows three flags taken from the item: selection mode, selected and
 * favourite. Taps and long presses send the bound position to the activity, which owns the list
 * and those flags.
 */
package tech.norrolor.install.apps.to.sd.adapter.Storage;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.FileItem;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
import tech.norrolor.install.apps.to.sd.R;

/**
 * The folders and files of the storage browser, as list rows or as grid cells. A tap or long press
 * goes to the activity with the row's position.
 */
public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.Holder> {
    private final StorageActivity activity;
    private final ArrayList<FileItem> items;
    /**
     * Read by getItemViewType on every row. After flipping it, the activity has to notify the
     * whole list so that every row is created again from the other layout, since holders are
     * reused only within one view type.
     */
    public boolean isGrid;

    public StorageAdapter(StorageActivity activity, ArrayList<FileItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, 1 for grid and 0 for list, and onCreateViewHolder chooses
        // the layout by that type.
        return isGrid ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must carry every id the Holder looks up, because one Holder class serves
        // both.
        return new Holder(LayoutInflater.from(activity).inflate(viewType == 1 ? R.layout.item_storage_grid : R.layout.item_storage_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        FileItem item = items.get(position);
        holder.name.setText(item.name);
        holder.icon.setImageResource(item.isFolder ? R.drawable.ic_storage_folder : R.drawable.ic_all_type_document);
        // A folder's count comes from listing its directory on each bind. list() gives null for a
        // folder it cannot read, which shows as "0 items". For example, a folder holding 3 entries
        // shows "3 items", while a file shows item.size through formatShortFileSize.
        String[] children = item.isFolder ? new File(item.path).list() : null;
        holder.info.setText(item.isFolder ? (children == null ? 0 : children.length) + " items" : Formatter.formatShortFileSize(activity, item.size));
        // Unlike the other lists, the date here comes from the item's stored lastModified, not
        // from the disk, and it includes hours and minutes.
        holder.date.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(item.lastModified));
        // The check frame follows the item's selectionMode and the tick follows selected. In
        // selection mode an unselected row therefore shows an empty check.
        holder.check.setVisibility(item.selectionMode ? View.VISIBLE : View.GONE);
        holder.checked.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.favourite.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                activity.onItemLongClick(position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name, info, date;
        final ImageView icon;
        final View check, checked, favourite;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_folder_name);
            info = view.findViewById(R.id.txt_folder_item);
            date = view.findViewById(R.id.txt_date_time);
            icon = view.findViewById(R.id.iv_folder);
            check = view.findViewById(R.id.ll_check);
            checked = view.findViewById(R.id.iv_check);
            favourite = view.findViewById(R.id.iv_fav_file);
        }
    }
}
