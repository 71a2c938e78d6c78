/*
 * Binds the views of an inflated AllDocumentFragment layout into the fragment's fields and
 * attaches click handling to its six action layouts. The constructor does all the work in one pass
 * over the source root. Every lookup is required, so a missing id or a view of the wrong type
 * stops binding with an IllegalStateException that names the field. The compress, copy, delete,
 * more, move and send layouts each get their own debouncing listener. All six listeners call the
 * fragment's single onClick, and the fragment receives the clicked view.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class AllDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Holds the same compress layout view that was given its listener. The five fields after it do
     * the same for copy, delete, more, move and send.
     */
    public final View compressView;

    public final View copyView;

    public final View deleteView;

    public final View moreView;

    public final View moveView;

    public final View sendView;

    /**
     * The fragment's bound fields are written directly, so they must be non-private and in this
     * package. source is the inflated root that is searched by id. The order is plain fields, then
     * clickable layouts, then text labels, and it only decides which missing view is reported
     * first.
     */
    public AllDocumentFragment_ViewBinding(final AllDocumentFragment target, View source) {
        // Reused for each clickable layout, so its id is looked up once and the same object is
        // both cast into the fragment field and given a listener.
        View view;
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The description names both the field and onClick, so a missing id is reported as
        // breaking the click binding too.
        view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        // Assigned only after the lookup and cast succeed. If any lookup throws, construction
        // stops and no binding object exists.
        compressView = view;
        // The listener keeps a reference to target, so the fragment stays reachable for as long as
        // this view holds the listener.
        view.setOnClickListener(new AllDocumentCompressClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        copyView = view;
        view.setOnClickListener(new AllDocumentCopyClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        deleteView = view;
        view.setOnClickListener(new AllDocumentDeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        moreView = view;
        view.setOnClickListener(new AllDocumentMoreClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        moveView = view;
        view.setOnClickListener(new AllDocumentMoveClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        sendView = view;
        view.setOnClickListener(new AllDocumentSendClickListener(target));
        // From here on the lookups are required fields again, with no listener attached.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

}
