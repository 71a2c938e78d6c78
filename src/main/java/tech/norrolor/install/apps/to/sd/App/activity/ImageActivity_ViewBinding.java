/*
 * Wires an inflated ImageActivity layout to the activity. The constructor looks up each view by
 * resource id inside the given source view, casts it to the widget type the activity's field
 * expects, and stores it on the activity. Eleven of those views also get a click listener built
 * around the activity, and the binding keeps its own reference to each of them. All the work
 * happens once, inside the constructor, so the activity's fields are filled only when the binding
 * object is created.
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
 * Binds the views and click handlers of {@link ImageActivity}.
 */
public class ImageActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields holds the same view object that gets a click listener in the
     * constructor. ivBackView, ivCloseView and llCheckAllView are held only here, because those
     * three views are never assigned to a field on the activity.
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
     * Every id below is looked up in source, so source must already contain the activity's layout.
     * Fields are assigned in order of field name, and the three listener-only views are looked up
     * last.
     */
    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        // Each plain binding follows one pattern: find the view with this id in source, cast it to
        // the named class, and assign it to the target field. The quoted text names the field, and
        // for click targets also the method, that the id is bound to.
        target.imgCompress = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.ivCheckAll = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.ivFavFill = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);

        // This variable is reused for every view that needs both a field and a listener. Each of
        // those ids is therefore looked up only once, and the field and the listener end up on the
        // same view object.
        View view;

        // Worked case of the shared pattern: R.id.iv_more is found once, cast to
        // AppCompatImageView for target.ivMore, stored as ivMoreView, and given a
        // MoreClickListener built with target.
        view = BindingUtils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");

        // Unlike the img* fields and the other iv* fields, which are cast to ImageView, this one
        // is cast to AppCompatImageView.
        target.ivMore = BindingUtils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        ivMoreView = view;
        ivMoreView.setOnClickListener(new MoreClickListener(target));

        target.ivUncheck = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        // The RelativeLayout itself receives the click listener. Taps anywhere inside it therefore
        // reach the listener, unless a child view handles them first.
        view = BindingUtils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");

        target.llFavourite = BindingUtils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        llFavouriteView = view;
        llFavouriteView.setOnClickListener(new FavouriteClickListener(target));

        // The ll prefix does not match the type here: this field is cast to FrameLayout, not
        // LinearLayout, and it keeps its underscore name as it stands.
        target.ll_banner = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);

        // Each of the six lout* action views, from compress to send, gets its own listener class,
        // and every one of those listeners is built with target. loutSelected and loutToolbar are
        // the only lout* fields that get no listener.
        view = BindingUtils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");

        target.loutCompress = BindingUtils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        loutCompressView = view;
        loutCompressView.setOnClickListener(new CompressClickListener(target));

        view = BindingUtils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");

        target.loutCopy = BindingUtils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        loutCopyView = view;
        loutCopyView.setOnClickListener(new CopyClickListener(target));

        view = BindingUtils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");

        target.loutDelete = BindingUtils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        loutDeleteView = view;
        loutDeleteView.setOnClickListener(new DeleteClickListener(target));

        view = BindingUtils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");

        target.loutMore = BindingUtils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        loutMoreView = view;
        // MoreOptionClickListener passes every click straight to target.onClick with the tapped
        // view. The activity must therefore tell this button apart by the view it receives.
        loutMoreView.setOnClickListener(new MoreOptionClickListener(target));

        view = BindingUtils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");

        target.loutMove = BindingUtils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        loutMoveView = view;
        loutMoveView.setOnClickListener(new MoveClickListener(target));

        // This view is bound as a field only; no click listener is attached to it in this binding.
        target.loutSelected = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);

        view = BindingUtils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");

        target.loutSend = BindingUtils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        loutSendView = view;
        loutSendView.setOnClickListener(new SendClickListener(target));

        target.loutToolbar = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The list, progress indicator and empty-state layout are bound as plain fields. Showing
        // or hiding them is left to the activity.
        target.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtHeaderTitle = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        target.txtSelect = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);

        // The last three ids are bound to listeners only. Each found view is neither cast nor
        // assigned to the target, so the activity has no field for it from this binding.
        view = BindingUtils.findRequiredView(source, R.id.iv_back, "method 'onClick'");

        ivBackView = view;
        ivBackView.setOnClickListener(new BackClickListener(target));

        view = BindingUtils.findRequiredView(source, R.id.iv_close, "method 'onClick'");

        ivCloseView = view;
        ivCloseView.setOnClickListener(new CloseClickListener(target));

        // ll_check_all gets a listener here, while ivCheckAll and ivUncheck were bound earlier as
        // plain image fields with no listener of their own.
        view = BindingUtils.findRequiredView(source, R.id.ll_check_all, "method 'onClick'");

        llCheckAllView = view;
        llCheckAllView.setOnClickListener(new CheckAllClickListener(target));
    }
}
