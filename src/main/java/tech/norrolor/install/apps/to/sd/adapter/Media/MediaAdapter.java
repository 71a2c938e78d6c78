/*
 * Binds FileItem2 entries to item_media rows for MediaActivity. Each bind reads the row's file on
 * disk for its size and last-modified date, picks an icon by the item's runtime type, and shows
 * the tick from the item's selected flag. Taps and long presses go back to the activity as the
 * bound position, and the activity owns the list and the selection.
 */
package tech.norrolor.install.apps.to.sd.adapter.Media;

import android.graphics.BitmapFactory;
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

import app.model.AudioItem;
import model.ApkItem;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.App.activity.MediaActivity;
import tech.norrolor.install.apps.to.sd.R;

/** Rows of the APK, audio and image lists: icon, name, size and date, and a tick when selected. */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
    private final MediaActivity activity;
    /**
     * The caller's own list, kept without copying. The row count and every bind read it as it
     * stands, so after changing it the activity must notify the adapter.
     */
    private final ArrayList<? extends FileItem2> items;

    public MediaAdapter(MediaActivity activity, ArrayList<? extends FileItem2> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = items.get(position);
        // Size and date come from the file on disk, not from the item. A path with no file gives
        // length() 0 and lastModified() 0, so the row shows a zero size and the epoch date.
        File file = new File(item.path);
        holder.name.setText(item.name);
        holder.details.setText(Formatter.formatShortFileSize(activity, file.length()) + "  "
                + new SimpleDateFormat("MMM dd, yyyy").format(file.lastModified()));
        // An ApkItem shows its own drawable and an AudioItem a fixed audio icon. Any other item is
        // decoded in full from its path as an image, and a missing file sets a null bitmap, which
        // clears the recycled icon.
        if (item instanceof ApkItem) holder.icon.setImageDrawable(((ApkItem) item).icon);
        else if (item instanceof AudioItem) holder.icon.setImageResource(R.drawable.ic_media_audio);
        else holder.icon.setImageBitmap(file.exists() ? BitmapFactory.decodeFile(item.path) : null);
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the tick.
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces the listener, so a recycled row reports the position of its
                // latest bind.
                activity.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                activity.onItemLongClick(position);
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon, check;
        final TextView name, details;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_image);
            check = view.findViewById(R.id.iv_check);
            name = view.findViewById(R.id.txt_folder_name);
            details = view.findViewById(R.id.txt_date_time);
        }
    }
}
