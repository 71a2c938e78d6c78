/*
 * Wires the views of an inflated audio screen layout into fields of an AudioActivity and attaches
 * click handling. The constructor looks up each id under the given root view, casts it to the
 * declared widget type and stores it on the target. Eleven of the views also get a debouncing
 * listener from the classes below, each forwarding to the activity's single onClick. Every lookup
 * is required, so a missing id or a wrong widget type throws instead of leaving a null field.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Implements butterknife's Unbinder, the type the library hands back from binding; in the shown
 * code all the binding work happens in the constructor.
 */
public class AudioActivity_ViewBinding implements Unbinder {
    /**
     * Each of these holds a view that the constructor gave a click listener. Eight of them are
     * also stored on the activity, while back, close and check-all are kept only here.
     */
    public final View ivBackView;
    public final View ivCloseView;
    public final View ivMoreView;
    public final View llCheckAllView;
    public final View llFavouriteView;
    public final View loutCompressView;
    public final View loutCopyView;
    public final View loutDeleteView;
    public final View loutMoreView;
    public final View loutMoveView;
    public final View loutSendView;

    /**
     * source is the root searched for every id, and target receives the fields. Lookups run in a
     * fixed order, and the first one that fails aborts the constructor with the earlier fields
     * already assigned on the activity.
     */
    public AudioActivity_ViewBinding(final AudioActivity target, View source) {
        // Pattern for plain fields: findRequiredView throws with a message naming the field when
        // the id is absent, and castView throws likewise if the found view is not an ImageView.
        // The quoted text only feeds those error messages.
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.ivFavFill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // For clickable fields the lookup and cast are split so the same view can also be stored
        // here and given its listener. The description names both the field and onClick for the
        // error text.
        View view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // Cast to AppCompatImageView rather than plain ImageView, so the view found at this id
        // must be an AppCompatImageView or a subclass.
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.ivMoreView = view;
        // Each listener holds the activity, and all of them call the same onClick(View), so that
        // method must tell the buttons apart from the view it is passed.
        view.setOnClickListener(new IvMoreClickListener(target));
        target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The local view variable is reused for every clickable lookup. Each value is copied into
        // its own field before the next assignment overwrites it.
        view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.llFavouriteView = view;
        view.setOnClickListener(new LlFavouriteClickListener(target));
        // Bound as a FrameLayout, so any other container type at this id makes castView throw.
        target.ll_banner = Utils.castView(Utils.findRequiredView(source, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = view;
        view.setOnClickListener(new LoutCompressClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = view;
        view.setOnClickListener(new LoutCopyClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = view;
        view.setOnClickListener(new LoutDeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = view;
        view.setOnClickListener(new LoutMoreClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = view;
        view.setOnClickListener(new LoutMoveClickListener(target));
        target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = view;
        view.setOnClickListener(new LoutSendClickListener(target));
        target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // Bound as AppCompatTextView, so a plain TextView at txt_select would fail the cast.
        target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // Back, close and check-all are looked up only to attach listeners. The activity gets no
        // field for them, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.ivBackView = view;
        view.setOnClickListener(new IvBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.ivCloseView = view;
        view.setOnClickListener(new IvCloseClickListener(target));
        // If this last lookup fails, every field and listener above is already in place on the
        // target.
        view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onClick'");
        this.llCheckAllView = view;
        view.setOnClickListener(new LlCheckAllClickListener(target));
    }
}
