package tech.norrolor.install.apps.to.sd.adapter.Favourite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tech.norrolor.install.apps.to.sd.App.activity.FavouriteActivity;
import tech.norrolor.install.apps.to.sd.R;

/** The breadcrumb of the folders opened on the favourites screen; a tap goes back to that folder. */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.Holder> {
    private final FavouriteActivity activity;
    private final ArrayList<String> paths;

    public HeaderAdapter(FavouriteActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(new File(paths.get(position)).getName() + " >");
        holder.itemView.setOnClickListener(v -> activity.openHeader(position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
