/*
 * Shows the path inside an open archive as a row of TextViews: the archive name, then each folder
 * entered, each later one prefixed "> ". A tap on any crumb reports its index to the static
 * headerClickListener, so the listener can go back to that level. The headers list belongs to the
 * caller and is read live.
 */
package tech.norrolor.install.apps.to.sd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.HeaderClickListener;

/** The breadcrumb of the open archive: its name, then each folder entered. */
public class ZipHeaderListAdapter extends RecyclerView.Adapter<ZipHeaderListAdapter.Holder> {
    /** Static: ZipListUpdater sets it for every instance. */
    public static HeaderClickListener headerClickListener;
    private final ArrayList<String> headers;

    public ZipHeaderListAdapter(ArrayList<String> headers) {
        this.headers = headers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with no layout, so the holder's itemView is the TextView itself, which the
        // bind casts back.
        TextView view = new TextView(parent.getContext());
        // Padding is in raw pixels, not dp.
        view.setPadding(16, 16, 16, 16);
        return new Holder(view);
    }

    /**
     * Headers ["a.zip", "docs", "img"] read "a.zip", "> docs", "> img": index 0 is never prefixed.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(position == 0 ? headers.get(0) : "> " + headers.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, and the index it receives equals
                // the depth chosen, 0 being the archive root.
                headerClickListener.onHeaderClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
