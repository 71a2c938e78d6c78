/*
 * Binds ZipActivity's views from an inflated root. Each lookup finds a view by resource id, casts
 * it to the type the activity field expects and assigns that field. Twelve views also get a click
 * listener, each of which forwards to ZipActivity.onClick with the clicked view, and this object
 * keeps those twelve views in its own fields. Nine of them are assigned to activity fields as
 * well, while the back icon, close icon and check-all row are looked up only for their listeners.
 * All binding happens in the constructor, so the activity fields are filled as soon as it returns.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import static binding.BindingUtils.castView;
import static binding.BindingUtils.findView;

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

import tech.norrolor.install.apps.to.sd.R;

public class ZipActivity_ViewBinding implements Unbinder {

    /**
     * These views each received a click listener in the constructor, one field per listener; they
     * are final and assigned only there.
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
    public final View loutExtractView;

    /**
     * view is the root searched for every id below, and each lookup also passes a description
     * string naming the field and/or onClick method it serves. The assignments run in order, so a
     * lookup that throws leaves later fields unassigned.
     */
    public ZipActivity_ViewBinding(ZipActivity zipActivity, View view) {
        // The class argument states the type the field needs, so the layout element with this id
        // must be an ImageView or a subclass.
        zipActivity.imgCompress = castView(findView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        zipActivity.imgCopy = castView(findView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        zipActivity.imgDelete = castView(findView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        zipActivity.imgMore = castView(findView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        zipActivity.imgMove = castView(findView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        zipActivity.imgSend = castView(findView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        zipActivity.ivCheckAll = castView(findView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        zipActivity.ivFavFill = castView(findView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        zipActivity.ivFavUnfill = castView(findView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // For views that need both a field and a listener, the raw View is kept in a local, so the
        // same instance is cast for the activity, stored here and given its listener.
        View ivMore = findView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // The cast target here is AppCompatImageView, narrower than the ImageView used for the
        // other icons.
        zipActivity.ivMore = castView(ivMore, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.ivMoreView = ivMore;
        // This icon gets OnMoreClickListener, while lout_more further down gets
        // OnMoreOptionClickListener; both forward to the same onClick.
        ivMore.setOnClickListener(new OnMoreClickListener(zipActivity));
        zipActivity.ivUncheck = castView(findView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        zipActivity.llBottomOption = castView(findView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        zipActivity.llEmpty = castView(findView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        View llFavourite = findView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        zipActivity.llFavourite = castView(llFavourite, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.llFavouriteView = llFavourite;
        llFavourite.setOnClickListener(new OnFavouriteClickListener(zipActivity));
        // ll_banner is bound as a FrameLayout, unlike the other ll fields, which are LinearLayout
        // or RelativeLayout.
        zipActivity.ll_banner = castView(findView(view, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
        View loutCompress = findView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        zipActivity.loutCompress = castView(loutCompress, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = loutCompress;
        loutCompress.setOnClickListener(new OnCompressClickListener(zipActivity));
        View loutCopy = findView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        zipActivity.loutCopy = castView(loutCopy, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = loutCopy;
        loutCopy.setOnClickListener(new OnCopyClickListener(zipActivity));
        View loutDelete = findView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        zipActivity.loutDelete = castView(loutDelete, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = loutDelete;
        loutDelete.setOnClickListener(new OnDeleteClickListener(zipActivity));
        View loutMore = findView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        zipActivity.loutMore = castView(loutMore, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = loutMore;
        loutMore.setOnClickListener(new OnMoreOptionClickListener(zipActivity));
        View loutMove = findView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        zipActivity.loutMove = castView(loutMove, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = loutMove;
        loutMove.setOnClickListener(new OnMoveClickListener(zipActivity));
        // loutSelected is only assigned to the activity field and gets no listener, unlike the
        // other lout rows.
        zipActivity.loutSelected = castView(findView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View loutSend = findView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        zipActivity.loutSend = castView(loutSend, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = loutSend;
        loutSend.setOnClickListener(new OnSendClickListener(zipActivity));
        zipActivity.loutToolbar = castView(findView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        // The progress bar, recycler view and text fields are bound for the activity to read and
        // update; none of them gets a listener here.
        zipActivity.progressBar = castView(findView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The list's RecyclerView type comes from androidx, so the layout must use that widget at
        // this id.
        zipActivity.recyclerView = castView(findView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        zipActivity.txtHeaderTitle = castView(findView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect is cast to AppCompatTextView, while the other text fields use TextView.
        zipActivity.txtSelect = castView(findView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        zipActivity.txtTextCompress = castView(findView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        zipActivity.txtTextCopy = castView(findView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        zipActivity.txtTextDelete = castView(findView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        zipActivity.txtTextMore = castView(findView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        zipActivity.txtTextMove = castView(findView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        zipActivity.txtTextSend = castView(findView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // The extract row is bound after the text fields but follows the same field-plus-listener
        // pattern as the other rows.
        View loutExtract = findView(view, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        zipActivity.loutExtract = castView(loutExtract, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        this.loutExtractView = loutExtract;
        loutExtract.setOnClickListener(new OnExtractClickListener(zipActivity));
        zipActivity.imgExtract = castView(findView(view, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
        zipActivity.txtTextExtract = castView(findView(view, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        // ivBack, ivClose and llCheckAll have no activity field: only this binding holds them, and
        // their descriptions name just the onClick method.
        View ivBack = findView(view, R.id.iv_back, "method 'onClick'");
        this.ivBackView = ivBack;
        ivBack.setOnClickListener(new OnBackClickListener(zipActivity));
        View ivClose = findView(view, R.id.iv_close, "method 'onClick'");
        this.ivCloseView = ivClose;
        ivClose.setOnClickListener(new OnCloseClickListener(zipActivity));
        View llCheckAll = findView(view, R.id.ll_check_all, "method 'onClick'");
        this.llCheckAllView = llCheckAll;
        llCheckAll.setOnClickListener(new OnCheckAllClickListener(zipActivity));
    }
}
