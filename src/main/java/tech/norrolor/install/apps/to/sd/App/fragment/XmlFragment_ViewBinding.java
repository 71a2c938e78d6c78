/*
 * Binds the XmlFragment's views from its inflated layout. Each field is looked up by resource id
 * under the given root view, cast to its expected widget type and stored on the fragment. Six
 * option rows (compress, copy, delete, more, move and send) also get a click listener that
 * forwards to the fragment's onClick, and each of those row views is kept in a final field of this
 * binder. All lookups happen in the constructor, so the fragment's fields are usable once it
 * returns.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class XmlFragment_ViewBinding implements Unbinder {
    /**
     * References to the six clickable rows, one per option, held for the binder's lifetime.
     */
    public final View compressView;
    public final View copyView;
    public final View deleteView;
    public final View moreView;
    public final View moveView;
    public final View sendView;

    /**
     * The fragment parameter is final because the anonymous listeners below capture it.
     */
    public XmlFragment_ViewBinding(final XmlFragment xmlFragment, View view) {
        // findRequiredView throws an IllegalStateException if the id is absent under the root, and
        // the quoted description names the field in that message. castView likewise fails if the
        // view is not the requested class.
        xmlFragment.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        xmlFragment.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        xmlFragment.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        xmlFragment.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        xmlFragment.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        xmlFragment.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // Bound as LinearLayout, so the layout must declare ll_bottom_option and ll_empty as that
        // class or a subclass.
        xmlFragment.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        xmlFragment.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The description names both the field and onClick because this one view serves as both.
        View requiredView = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        xmlFragment.loutCompress = Utils.castView(requiredView, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        // The same found view is cast for the field and stored here, so the field and the listener
        // refer to one object.
        this.compressView = requiredView;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // double tap does not reach onClick twice.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        // All six rows share xmlFragment.onClick, which receives the clicked row view as its
        // argument.
        View requiredView2 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        xmlFragment.loutCopy = Utils.castView(requiredView2, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = requiredView2;
        requiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        View requiredView3 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        xmlFragment.loutDelete = Utils.castView(requiredView3, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = requiredView3;
        requiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        View requiredView4 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        xmlFragment.loutMore = Utils.castView(requiredView4, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreView = requiredView4;
        requiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        View requiredView5 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        xmlFragment.loutMove = Utils.castView(requiredView5, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = requiredView5;
        requiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        View requiredView6 = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        xmlFragment.loutSend = Utils.castView(requiredView6, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = requiredView6;
        requiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                xmlFragment.onClick(view2);
            }
        });
        // The remaining fields (progress bar, list and the six option labels) are bound without
        // any listener.
        xmlFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // Bound as the androidx RecyclerView, so the layout's recycler_view must be that class.
        xmlFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        xmlFragment.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        xmlFragment.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        xmlFragment.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        xmlFragment.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        xmlFragment.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        xmlFragment.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
