/*
 * Wires a FavouriteActivity to its inflated layout: the constructor looks up each id in source,
 * casts the found view to the widget class it names and stores it in a field of the activity.
 * Views that react to taps are also kept in this object's final fields and get a listener holding
 * the same activity. The compress, copy, delete, extract, move, send and more-icon listeners end
 * in target.onClick(view), so one method handles those taps and must branch on the view's id.
 * source must already contain the views, since every lookup runs against it.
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

import binding.BindingUtils;
import tech.norrolor.install.apps.to.sd.R;

/**
 * Only the views that received a listener are kept here; display-only views are written to the
 * activity and not remembered by this object.
 */
public class FavouriteActivity_ViewBinding implements Unbinder {
    /**
     * Each of these View fields is final, so the constructor must assign it exactly once on every
     * path; dropping an assignment stops compilation.
     */
    public final View ivCloseView;

    public final View ivMoreView;

    public final View ivBackView;

    public final View llCheckAllView;

    public final View llFavouriteView;

    public final View loutCompressView;

    public final View loutCopyView;

    public final View loutDeleteView;

    public final View loutExtractView;

    public final View loutMoreView;

    public final View loutMoveView;

    public final View loutSendView;

    /**
     * target must not be null, since the first statement already writes one of its fields; each
     * listener created below keeps target, so the activity stays reachable from its views.
     */
    public FavouriteActivity_ViewBinding(final FavouriteActivity target, View source) {
        // Display-only pattern: the id goes to findRequiredView with a text naming the field, and
        // the result goes to castView with the same id, the same text and the widget class the
        // field expects.
        target.imgCompress = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgExtract = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
        target.imgMore = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.ivCheckAll = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // Click-view pattern: the text names both the field and onClick; the found view is cast
        // into the activity's field, remembered in this object, then given a listener.
        View view = BindingUtils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // The close and more icons are cast to AppCompatImageView, while the img icons use
        // ImageView; the class argument decides the cast type.
        target.ivClose = BindingUtils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = view;
        // A tap here reaches CloseClickListener, which receives the same activity as every other
        // listener in this constructor.
        view.setOnClickListener(new CloseClickListener(target));
        target.ivFavFill = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // The local view is reused for each click view; each block overwrites it only after the
        // previous view has been stored and given its listener.
        view = BindingUtils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = BindingUtils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new MoreIconClickListener(target));
        target.ivUncheck = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        view = BindingUtils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        target.llCheckAll = BindingUtils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        llCheckAllView = view;
        view.setOnClickListener(new CheckAllClickListener(target));
        target.llEmpty = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = BindingUtils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        target.llFavourite = BindingUtils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        llFavouriteView = view;
        view.setOnClickListener(new FavouriteClickListener(target));
        target.ll_banner = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
        view = BindingUtils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = BindingUtils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        loutCompressView = view;
        // Worked trace: CompressClickListener built from this activity sets only
        // favouriteActivity, so its doClick takes the first branch and calls target.onClick with
        // the lout_compress view; the copy, delete, move and send listeners below behave the same
        // way.
        view.setOnClickListener(new CompressClickListener(target));
        view = BindingUtils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = BindingUtils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        loutCopyView = view;
        view.setOnClickListener(new CopyClickListener(target));
        view = BindingUtils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = BindingUtils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        loutDeleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        view = BindingUtils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        target.loutExtract = BindingUtils.castView(view, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        loutExtractView = view;
        // ExtractClickListener has only the FavouriteActivity constructor and calls target.onClick
        // with no null check or branch.
        view.setOnClickListener(new ExtractClickListener(target));
        view = BindingUtils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = BindingUtils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        loutMoreView = view;
        // MoreClickListener gets the lout_more row, a separate view from the iv_more icon wired to
        // MoreIconClickListener earlier.
        view.setOnClickListener(new MoreClickListener(target));
        view = BindingUtils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = BindingUtils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        loutMoveView = view;
        view.setOnClickListener(new MoveClickListener(target));
        // lout_selected, the toolbar, the progress bar, both lists and the txt_text labels are
        // stored on the activity only, with no listener.
        target.loutSelected = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        view = BindingUtils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = BindingUtils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        loutSendView = view;
        view.setOnClickListener(new SendClickListener(target));
        target.loutToolbar = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // Both recyclerView and rvHeader are cast to RecyclerView; binding only locates them and
        // sets nothing on them.
        target.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rvHeader = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.txtSelect = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextExtract = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        target.txtTextMore = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // iv_back is bound for its tap only: no activity field receives it, so the text names just
        // the method and only ivBackView keeps the view.
        view = BindingUtils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // This is the last of the twelve final View fields to be assigned, so all of them are set
        // by the time the constructor returns.
        view.setOnClickListener(new BackClickListener(target));
    }
}
