/*
 * Adds no behaviour to TextAdapter. It only gives the adapter and its two click listener
 * interfaces the names that presentation-side code refers to.
 */
package tech.norrolor.install.apps.to.sd.adapter.Document;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import model.FileItem;

/**
 * The document row adapter under the names PptFragment and its twins use.
 */
public final class PptAdapter extends TextAdapter {
    public PptAdapter(FragmentActivity activity, ArrayList<FileItem> list) {
        super(activity, list);
    }

    public interface ItemClickListener extends OnItemClickListener {
    }

    public interface ItemLongClickListener extends OnItemLongClickListener {
    }
}
