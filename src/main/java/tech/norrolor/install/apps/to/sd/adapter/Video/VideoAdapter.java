/*
 * Shows VideoActivity's mixed list of day headers and videos, reading activity.items directly
 * instead of keeping its own list. Headers are bold titles with no listeners. A video row is
 * tinted when activity.selectedItems contains it, and both its tap and its long press go to
 * onItemClick with a flag telling which gesture it was. The count, the view types and each bind
 * all read the activity's list, so it must stay unchanged between notifications.
 */
package tech.norrolor.install.apps.to.sd.adapter.Video;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.FileItem3;
import models.FolderHeaderItem;
import tech.norrolor.install.apps.to.sd.App.activity.VideoActivity;
import tech.norrolor.install.apps.to.sd.R;

/**
 * Rows of the video screen's items: a day header (FolderHeaderItem) or a video (FileItem3). A tap
 * or long press on a video goes to VideoActivity.onItemClick; selected videos are highlighted.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    /**
     * The only state held. items and selectedItems are read from the activity on every call.
     */
    private final VideoActivity activity;

    public VideoAdapter(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers get type 0 and videos type 1. Both inflate the same layout, so the type only
        // stops header and video holders from being recycled into each other.
        return activity.items.get(position) instanceof FolderHeaderItem ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = activity.items.get(position);
        if (item instanceof FolderHeaderItem) {
            holder.name.setText(((FolderHeaderItem) item).title);
            // The bold typeface is never reset on video rows. The separate view type keeps a
            // header holder from ever being bound to a video.
            holder.name.setTypeface(null, Typeface.BOLD);
            // A header leaves its holder without click listeners. Since header holders serve only
            // headers, no video listener is left on them.
            return;
        }
        FileItem3 video = (FileItem3) item;
        holder.name.setText(video.name);
        // Membership is decided by the selectedItems collection's own contains, checked against
        // the same FileItem3 object held in items.
        holder.itemView.setBackgroundResource(activity.selectedItems.contains(video) ? R.color.selected_row : R.color.white);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onItemClick(video, false);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The activity's return value decides whether the long press is consumed.
                return activity.onItemClick(video, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
        }
    }
}
