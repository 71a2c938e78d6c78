/*
 * Shows document files in a RecyclerView, one row per FileItem. getItemViewType gives each
 * non-null item type 0 and each null entry type 2. onCreateViewHolder inflates a list row for type
 * 0 and a grid row for type 1. onBindViewHolder fills a list row from the item and from the file
 * at its path: name, an icon picked by extension, size, modified time, selection check and
 * favourite marker. Rows report clicks and long clicks to the adapter's two listener fields as
 * adapter positions.
 */
package tech.norrolor.install.apps.to.sd.adapter.Document;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import views.InputValidator;

import images.ImageHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.filemanager.FileUtils;

import tech.norrolor.install.apps.to.sd.R;

import model.FileItem;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each adapter reports to the tab that set its listeners, as several tabs share this row.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Holders call both listeners without a null check, so each must be set before a row can be
     * clicked or long-pressed.
     */
    public OnItemLongClickListener itemLongClickListener;
    /**
     * Used for drawables, size formatting and the holders' initial icons.
     */
    public final Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes the caller makes to that list are what the adapter shows.
     */
    public ArrayList<FileItem> items = new ArrayList<>();


    public TextAdapter(FragmentActivity activity, ArrayList<FileItem> list) {
        this.context = activity;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // Null entries count too, since they stand for rows of view type 2.
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int type = 0;
        Log.e("ItemViewType", "isGrid: false");
        // Only a null entry changes the result; every real item is a list row, type 0.
        if (items.get(position) == null) {
            return 2;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 inflate a layout; any other value ends in a RuntimeException naming
        // the type.
        switch (viewType) {

            case 0:
                return new ViewHolder(InputValidator.inflate(parent, R.layout.item_storage_list, parent, false));

            case 1:
                return new GridViewHolder(InputValidator.inflate(parent, R.layout.item_storage_grid, parent, false));

            default:
                throw new RuntimeException(text.TextJoiner.join("there is no type that matches the type ", viewType, " + make sure your using types correctly"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder tolder;
        // Any exception while binding is printed and swallowed, so a bad item leaves its row
        // partly filled instead of stopping the list.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    tolder = (ViewHolder) holder;
                    FileItem fileItem = items.get(position);
                    final File file = new File(fileItem.path);
                    // The display name is the last path segment, e.g. "/sdcard/Docs/report.pdf"
                    // gives "report.pdf", and it is written back into the shared FileItem.
                    fileItem.name = file.getName();
                    tolder.txtFolderName.setText(file.getName());
                    String type = FileUtils.getExtension(file.getName());
                    // Each branch sets visibility explicitly, because holders are recycled and
                    // would otherwise keep another item's check state. The check mark shows only
                    // when the item is both in selection mode and selected.
                    if (this.items.get(position).selectionMode) {
                        tolder.ll_check.setVisibility(View.VISIBLE);
                        if (this.items.get(position).selected) {
                            tolder.ivCheck.setVisibility(View.VISIBLE);
                        } else {
                            tolder.ivCheck.setVisibility(View.GONE);
                        }
                    } else {
                        tolder.ll_check.setVisibility(View.GONE);
                    }
                    // This row shows only the file icon; the card and image preview are always
                    // hidden.
                    tolder.ivFolder.setVisibility(View.VISIBLE);
                    tolder.cardView.setVisibility(View.GONE);
                    tolder.iv_image.setVisibility(View.GONE);
                    String mimeType = fileItem.type;
                    // A null type wins over the extension, so even a ".pdf" file with no type gets
                    // the generic document icon.
                    if (mimeType == null) {
                        tolder.ivFolder.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.ic_all_type_document));
                    } else if (type.equalsIgnoreCase("pdf")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf_file));
                    } else if (type.equalsIgnoreCase("doc")
                            || type.equalsIgnoreCase("docx")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_file));
                    } else if (type.equalsIgnoreCase("xlsx")
                            || type.equalsIgnoreCase("xls")
                            || type.equalsIgnoreCase("xlc")
                            || type.equalsIgnoreCase("xld")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls_file));
                    } else if (type.equalsIgnoreCase("ppt")
                            || type.equalsIgnoreCase("pptx")
                            || type.equalsIgnoreCase("ppsx")
                            || type.equalsIgnoreCase("pptm")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt_file));
                    } else if (type.equalsIgnoreCase("txt")
                            || type.equalsIgnoreCase("tex")
                            || type.equalsIgnoreCase("text")
                            || type.equalsIgnoreCase("pptm")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_text_file));
                    } else if (type.equalsIgnoreCase("xml")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xml_file));
                    } else if (type.equalsIgnoreCase("html")
                            || type.equalsIgnoreCase("htm")) {
                        tolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_html_file));
                    } else if (type.equalsIgnoreCase("java")) {
                        tolder.ivFolder.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.ic_all_type_document));
                    } else if (type.equalsIgnoreCase("php")) {
                        tolder.ivFolder.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.ic_all_type_document));
                    } else {
                        tolder.ivFolder.setImageDrawable(context.getResources()
                                .getDrawable(R.drawable.ic_all_type_document));
                    }


                    // File.length() gives 0 for a path that no longer exists, so such a row shows
                    // a zero size rather than failing.
                    tolder.txtFolderItem.setText(Formatter.formatShortFileSize(context, file.length()));
                    // The pattern gives the abbreviated month, two-digit day, four-digit year and
                    // 24-hour time in the default locale. A missing file has lastModified() of 0,
                    // which formats as the epoch.
                    tolder.txtDateTime.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified()));
                    // A favourite shows iv_fav_image when the icon view is hidden and
                    // iv_fav_other_file when it is visible. Non-favourites hide all three markers,
                    // so a recycled row never keeps a stale marker.
                    if (items.get(position).favourite) {
                        if (tolder.ivFolder.getVisibility() != View.VISIBLE) {
                            tolder.iv_fav_image.setVisibility(View.VISIBLE);
                            tolder.iv_fav_file.setVisibility(View.GONE);
                            tolder.iv_fav_other_file.setVisibility(View.GONE);
                            return;
                        }
                        tolder.iv_fav_file.setVisibility(View.GONE);
                        tolder.iv_fav_image.setVisibility(View.GONE);
                        tolder.iv_fav_other_file.setVisibility(View.VISIBLE);
                        return;
                    }
                    tolder.iv_fav_image.setVisibility(View.GONE);
                    tolder.iv_fav_file.setVisibility(View.GONE);
                    tolder.iv_fav_other_file.setVisibility(View.GONE);
                    return;
                case 2:
                    // A null entry has nothing to bind.
                    PlaceholderViewHolder placeholder = (PlaceholderViewHolder) holder;
                    break;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Receives the holder's adapter position when a row is clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the holder's adapter position when a row is long-pressed.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        protected PlaceholderViewHolder() {
            super((View) null);

        }


    }

    /**
     * Row holder for list items. Clicks and long clicks report the adapter position to the
     * adapter's listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView
        CardView cardView;
        @BindView
        AppCompatImageView ivCheck;
        @BindView
        AppCompatImageView ivFolder;
        @BindView
        ImageView ivUncheck;
        @BindView
        ImageView iv_fav_file;
        @BindView
        ImageView iv_fav_image;
        @BindView
        ImageView iv_fav_other_file;
        @BindView
        AppCompatImageView iv_image;
        @BindView
        RelativeLayout ll_check;
        @BindView
        AppCompatTextView txtDateTime;
        @BindView
        AppCompatTextView txtFolderItem;
        @BindView
        AppCompatTextView txtFolderName;
        @BindView
        AppCompatTextView txtMimeType;

        /**
         * Binds the fields, sets the radio drawables on the check views and the filled favourite
         * drawable, and makes the whole row report clicks to this holder. ll_check gets its own
         * empty listener, so taps on the check area are consumed there and do not reach the row's
         * onClick.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            ImageHelper.setDrawable(context, R.drawable.ic_radio_btn_unseleted, ivUncheck);
            ImageHelper.setDrawable(context, R.drawable.ic_radio_btn_selected, ivCheck);
            iv_fav_image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_fill));
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
            ll_check.setOnClickListener(new EmptyClickListener());

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or laid out, and it is passed on unchanged.
            itemClickListener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            itemLongClickListener.onItemLongClick(getAdapterPosition());
            // Returning true marks the long press as handled, so the row's normal click does not
            // also fire.
            return true;
        }
    }

    /**
     * Grid-row holder for view type 1. It binds with ButterKnife and offers the same
     * position-forwarding click and long-click handlers as ViewHolder.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        public GridViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            itemLongClickListener.onItemLongClick(getAdapterPosition());
            return true;
        }
    }
}
