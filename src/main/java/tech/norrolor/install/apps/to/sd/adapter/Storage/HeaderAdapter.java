package tech.norrolor.install.apps.to.sd.adapter.Storage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
import tech.norrolor.install.apps.to.sd.R;

/**
 * The storage browser's breadcrumb: the storage root, then each folder down to the one shown. A
 * tap opens that folder.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.Holder> {
    private final StorageActivity activity;
    private final ArrayList<File> folders;

    public HeaderAdapter(StorageActivity activity, ArrayList<File> folders) {
        this.activity = activity;
        this.folders = folders;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_storage_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ((TextView) holder.itemView).setText((position == 0 ? activity.rootName() : folders.get(position).getName()) + "  >");
        holder.itemView.setOnClickListener(v -> activity.openFolder(folders.get(position)));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
