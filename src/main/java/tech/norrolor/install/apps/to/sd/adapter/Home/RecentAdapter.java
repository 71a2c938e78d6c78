/*
 * Binds FileItem2 entries into rows that show only the name. A tap opens the entry's file with its
 * stored MIME type through FileUtils.openFile. The list is held by reference, so changes the
 * caller makes appear once the adapter is notified.
 */
package tech.norrolor.install.apps.to.sd.adapter.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.FileUtils;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.R;

/** Rows of the home screen's recent files; a tap opens the file. */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.Holder> {
    private final Context context;
    private final ArrayList<FileItem2> items;

    public RecentAdapter(Context context, ArrayList<FileItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = items.get(position);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The File is built from the stored path at tap time, so a path that no longer
                // exists only shows up here. item is captured at bind time, so a recycled row
                // opens the entry it was last bound to.
                FileUtils.openFile(context, new File(item.path), item.mimeType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            // Looked up once per inflated row and reused on every bind.
            name = view.findViewById(R.id.txt_name);
        }
    }
}
