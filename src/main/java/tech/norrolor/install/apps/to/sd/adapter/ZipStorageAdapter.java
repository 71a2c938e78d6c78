/*
 * Lists the entries of one folder of the archive open in OpenZipFileActivity, using ZipAdapter's
 * Holder and item_zip rows. A folder shows "Folder" and a file its formatted size. The radio check
 * always shows and reflects the entry's selected flag. A tap on the check goes to the static
 * itemSelectListener with the activity, and a tap on the rest of the row goes to the static
 * itemClickListener. Both listeners must be set before the first tap.
 */
package tech.norrolor.install.apps.to.sd.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.ItemClickListener;
import app.listeners.ItemSelectListener;
import model.ZipFileItem;
import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;
import tech.norrolor.install.apps.to.sd.R;

/** Entries of one folder of the open archive: a tap on the row opens it, a tap on its check selects it. */
public class ZipStorageAdapter extends RecyclerView.Adapter<ZipAdapter.Holder> {
    /** Static: ZipListUpdater sets them for every instance. */
    public static ItemClickListener itemClickListener;
    /**
     * Called with the activity and the position, so a listener shared by every instance can act on
     * the right screen.
     */
    public static ItemSelectListener itemSelectListener;
    private final OpenZipFileActivity activity;
    private final ArrayList<ZipFileItem> items;

    public ZipStorageAdapter(OpenZipFileActivity activity, ArrayList<ZipFileItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ZipAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses ZipAdapter's layout and Holder, so item_zip must keep the iv_check,
        // txt_folder_name and txt_folder_item ids.
        return new ZipAdapter.Holder(LayoutInflater.from(activity).inflate(R.layout.item_zip, parent, false));
    }

    @Override
    public void onBindViewHolder(ZipAdapter.Holder holder, int position) {
        ZipFileItem item = items.get(position);
        holder.name.setText(item.name);
        // The size shown is the entry's recorded size from the item, not a file on disk.
        holder.detail.setText(item.isFolder ? "Folder" : Formatter.formatShortFileSize(activity, item.size));
        holder.check.setImageResource(item.selected ? R.drawable.ic_radio_btn_selected : R.drawable.ic_radio_btn_unseleted);
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check has its own listener, so a tap on it only selects and never reaches
                // the row's click.
                itemSelectListener.onItemSelect(activity, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's tap reports only the position; the listener resolves it against its
                // own view of the entries.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
