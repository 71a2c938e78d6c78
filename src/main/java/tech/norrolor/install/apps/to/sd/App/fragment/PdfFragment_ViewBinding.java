/*
 * Connects a PdfFragment to its inflated layout in a single constructor pass. Each widget is found
 * by resource id in the given root view, cast to its widget class and stored in the matching
 * fragment field. Six clickable layouts (compress, copy, delete, more, move, send) are also kept
 * in this object's View fields, and each gets its own listener. All six listeners call the same
 * fragment.onClick with the clicked view. The fragment fields must be reachable from this package,
 * and the root view must already hold every id used here.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import tech.norrolor.install.apps.to.sd.R;

public class PdfFragment_ViewBinding implements Unbinder {
    /**
     * Plain View reference to the compress layout, kept here as well as in the fragment's
     * LinearLayout field.
     */
    public final View loutCompressView;

    /**
     * Plain View reference to the copy layout, which also has a click listener.
     */
    public final View loutCopyView;

    /**
     * Plain View reference to the delete layout, which also has a click listener.
     */
    public final View loutDeleteView;

    /**
     * Plain View reference to the more layout, which also has a click listener.
     */
    public final View loutMoreView;

    /**
     * Plain View reference to the move layout, which also has a click listener.
     */
    public final View loutMoveView;

    /**
     * Plain View reference to the send layout, which also has a click listener.
     */
    public final View loutSendView;

    /**
     * The view argument is the root that every lookup searches, so it must be the fragment's
     * inflated layout. Once this constructor returns, every listed fragment field has been
     * assigned, and each final View field here has been set exactly once.
     */
    public PdfFragment_ViewBinding(PdfFragment fragment, View view) {
        // Each of these lines follows the same pattern: look up the view by id, cast it to the
        // stated class using a description that names the target field, then assign it.
        fragment.imgCompress = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        fragment.imgCopy = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        fragment.imgDelete = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        fragment.imgMore = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        fragment.imgMove = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        fragment.imgSend = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        fragment.llBottomOption = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        fragment.llEmpty = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // Each clickable layout is looked up once, and that one View is used three ways: cast into
        // the fragment field, kept in this object, and given a listener. The description names
        // both the field and the onClick method.
        View view2 = BindingUtils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        fragment.loutCompress = BindingUtils.castView(view2, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = view2;
        // The listener holds the fragment, so a tap on this layout calls fragment.onClick with
        // this layout as its argument.
        view2.setOnClickListener(new PdfCompressClick(fragment));
        View view3 = BindingUtils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        fragment.loutCopy = BindingUtils.castView(view3, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = view3;
        view3.setOnClickListener(new PdfCopyClick(fragment));
        View view4 = BindingUtils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        fragment.loutDelete = BindingUtils.castView(view4, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = view4;
        view4.setOnClickListener(new PdfDeleteClick(fragment));
        View view5 = BindingUtils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        fragment.loutMore = BindingUtils.castView(view5, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = view5;
        // The more, move and send layouts repeat the same steps, each with its own listener class,
        // and all of them end in the same onClick.
        view5.setOnClickListener(new PdfMoreClick(fragment));
        View view6 = BindingUtils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        fragment.loutMove = BindingUtils.castView(view6, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = view6;
        view6.setOnClickListener(new PdfMoveClick(fragment));
        View view7 = BindingUtils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        fragment.loutSend = BindingUtils.castView(view7, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = view7;
        view7.setOnClickListener(new PdfSendClick(fragment));
        // The remaining widgets get no listener: the progress bar, the list, and the six text
        // labels beside the option icons.
        fragment.progressBar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        fragment.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.txtTextCompress = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        fragment.txtTextCopy = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        fragment.txtTextDelete = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        fragment.txtTextMore = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        fragment.txtTextMove = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        fragment.txtTextSend = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }
}
