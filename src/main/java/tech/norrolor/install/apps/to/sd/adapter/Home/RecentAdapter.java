package tech.norrolor.install.apps.to.sd.adapter.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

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
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.b(context, new File(item.path), context.getPackageName() + ".provider"), item.mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Open with"));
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
            name = view.findViewById(R.id.txt_name);
        }
    }
}
