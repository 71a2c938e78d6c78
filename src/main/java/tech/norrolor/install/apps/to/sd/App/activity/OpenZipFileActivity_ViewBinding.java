/*
 * Wires an OpenZipFileActivity to its inflated layout in one pass. The constructor looks up each
 * required view under the given source, casts it to the widget type the activity field expects,
 * and stores it on the activity. Five of those views also get a debounced listener object, and all
 * five listeners call the same activity.onClick(view), so the activity has to tell the clicks
 * apart by the view it receives. The binding also keeps its own references to those five clickable
 * views.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class OpenZipFileActivity_ViewBinding implements Unbinder {
    /**
     * References to the five views that get click listeners, held by the binding alongside the
     * typed fields it sets on the activity.
     */
    public final View btnCancelView;

    public final View btnExtractView;

    public final View ivBackView;

    public final View ivCloseView;

    public final View llCheckAllView;

    /**
     * The steps run in the order written, and a failed lookup or cast throws and stops the
     * constructor, so any field later in the sequence stays unset. The description strings are
     * only used in the error message that names the field or method involved.
     */
    public OpenZipFileActivity_ViewBinding(final OpenZipFileActivity target, View source) {
        View view;
        // findRequiredView throws if no view with this id exists under source; castView then
        // throws if that view is not an AppCompatTextView, so a mismatch between layout and
        // activity shows up at bind time.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatTextView.class);
        btnCancelView = view;
        // The local view variable is reused for every clickable view, so the listener has to be
        // attached here, before view is reassigned by the next lookup.
        view.setOnClickListener(new OpenZipFileActivity_ViewBinding$CancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btnExtract' and method 'onClick'");
        target.btnExtract = Utils.castView(view, R.id.btn_extract, "field 'btnExtract'", AppCompatTextView.class);
        btnExtractView = view;
        view.setOnClickListener(new OpenZipFileActivity_ViewBinding$ExtractClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackView = view;
        view.setOnClickListener(new OpenZipFileActivity_ViewBinding$BackClickListener(target));
        // Views without a click handler are found and cast in a single expression; the binding
        // keeps no reference of its own to them, only the activity field is set.
        target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new OpenZipFileActivity_ViewBinding$CloseClickListener(target));
        target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        // The ll_check_all container, not the ivCheckAll or ivUncheck image, is the view that
        // receives check-all clicks; those two images are bound only as fields.
        view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        llCheckAllView = view;
        view.setOnClickListener(new OpenZipFileActivity_ViewBinding$CheckAllClickListener(target));
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llFavourite = Utils.castView(Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite'"), R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // recyclerView and rvHeader are two separate RecyclerView fields bound from distinct ids,
        // so each needs its own entry in the layout.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rvHeader = Utils.castView(Utils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.txtHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
