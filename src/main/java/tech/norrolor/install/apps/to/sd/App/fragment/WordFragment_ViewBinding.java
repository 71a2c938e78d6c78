/*
 * Looks up each widget of WordFragment's layout by resource id, casts it to its expected widget
 * type and writes it into the fragment's fields. It then attaches a listener to each of the six
 * option layouts. All the work happens in the constructor, so the fragment's fields are usable
 * only after it returns. Each listener forwards to the fragment's single onClick with the tapped
 * view, so that one method serves compress, copy, delete, more, move and send.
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

public class WordFragment_ViewBinding implements Unbinder {
  /**
   * The six clickable layouts that received listeners, kept by the binder beside the typed copies
   * it writes into the fragment.
   */
  public final View loutCompressView;
  public final View loutCopyView;
  public final View loutDeleteView;
  public final View loutMoreView;
  public final View loutMoveView;
  public final View loutSendView;

  /**
   * Source must be the root view holding every id used below; it is only searched, while target
   * only receives fields. Lookups run in order, so a missing id throws at that point and leaves
   * every later field unassigned.
   */
  public WordFragment_ViewBinding(WordFragment target, View source) {
    // findRequiredView throws IllegalStateException when the id is absent from source, and
    // castView throws one when the view is not an ImageView; the quoted text only feeds those
    // messages.
    target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
    // The bottom option bar and the empty-state layout are bound as LinearLayouts but get no
    // listener.
    target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Each clickable layout is looked up once, and that one view serves the cast, the stored
    // reference and the listener; the description names both the field and onClick so a failure
    // message covers both uses.
    View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    loutCompressView = view;
    // The listener holds target, so the fragment stays reachable from this view while the listener
    // is set.
    view.setOnClickListener(new WordFragment_ViewBinding$CompressClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    loutCopyView = view;
    view.setOnClickListener(new WordFragment_ViewBinding$CopyClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    loutDeleteView = view;
    view.setOnClickListener(new WordFragment_ViewBinding$DeleteClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    loutMoreView = view;
    view.setOnClickListener(new WordFragment_ViewBinding$MoreClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    loutMoveView = view;
    view.setOnClickListener(new WordFragment_ViewBinding$MoveClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    loutSendView = view;
    view.setOnClickListener(new WordFragment_ViewBinding$SendClickListener(target));
    // The remaining widgets get no listeners; the option labels are TextViews separate from the
    // clickable layouts above.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
