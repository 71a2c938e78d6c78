/*
 * Binds the FileItem archives of ZipActivity to item_zip rows with a name, a size and a radio
 * check. Whether the check shows at all depends on the activity's selectedCount, not on the row.
 * So one tap means open while nothing is selected, and toggle once anything is. A long press
 * always toggles, which is how a selection starts. Holder is public so ZipStorageAdapter can reuse
 * the same row layout.
 */
package tech.norrolor.install.apps.to.sd.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.FileItem;
import tech.norrolor.install.apps.to.sd.App.activity.ZipActivity;
import tech.norrolor.install.apps.to.sd.R;

/** Rows of the zip list: a tap opens the archive, or toggles it while a selection is on; a long press selects. */
public class ZipAdapter extends RecyclerView.Adapter<ZipAdapter.Holder> {
    private final ZipActivity activity;
    private final ArrayList<FileItem> items;

    public ZipAdapter(ZipActivity activity, ArrayList<FileItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_zip, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem item = items.get(position);
        holder.name.setText(item.name);
        holder.detail.setText(Formatter.formatShortFileSize(activity, item.size));
        // Rows show checks only while at least one item is selected. The first toggle must
        // therefore rebind every row, or rows already on screen keep their checks hidden.
        holder.check.setVisibility(activity.selectedCount == 0 ? View.GONE : View.VISIBLE);
        // The image is set even while hidden, so a row is correct as soon as the checks appear.
        holder.check.setImageResource(item.selected ? R.drawable.ic_radio_btn_selected : R.drawable.ic_radio_btn_unseleted);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedCount is read at the moment of the tap, not at bind time. A row bound
                // before a selection began still toggles once the count is above zero.
                if (activity.selectedCount == 0) activity.openArchive(item.path);
                else activity.toggleSelection(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starting a selection with a long press makes selectedCount non-zero, which
                // switches later taps from opening to toggling.
                activity.toggleSelection(position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shared with ZipStorageAdapter, which inflates the same item_zip layout.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView check;
        final TextView name;
        final TextView detail;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.iv_check);
            name = view.findViewById(R.id.txt_folder_name);
            detail = view.findViewById(R.id.txt_folder_item);
        }
    }
}
