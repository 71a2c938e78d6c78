/*
 * Connects one activity's inflated layout to that activity: it looks up each required view by
 * resource id, casts it to the type the activity's field expects, and stores it in that field. It
 * also attaches a debouncing click listener to twenty views, and every one of them forwards to the
 * activity's single onClick(View) method. All work happens once, in the constructor, so `source`
 * must already contain the whole layout. Each listening view is also kept in a public field of
 * this object, which then holds a reference to it for as long as the object is reachable.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.EditText;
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tech.norrolor.install.apps.to.sd.R;

public class StorageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the internal-storage button; this and the following View fields each keep the view that
   * received a click listener, one field per listening view, twenty in all.
   */
  public final View internalStorageView;

  public final View sdCardView;

  public final View clearView;

  public final View closeView;

  public final View listGridView;

  public final View moreIconView;

  public final View checkAllView;

  public final View favouriteView;

  public final View compressView;

  public final View copyView;

  public final View deleteView;

  public final View extractView;

  public final View moreView;

  public final View moveView;

  public final View pasteView;

  public final View sendView;

  /**
   * This field and the next three keep views that only receive a listener; the activity has no
   * field for them, so they can be reached only through this object or by id.
   */
  public final View backView;

  public final View backSearchView;

  public final View searchView;

  public final View pasteCancelView;

  /**
   * Fills the target's view fields and wires clicks in one pass; if any id is absent from `source`
   * or has the wrong type, it throws before the remaining views are bound. The target is therefore
   * left partly bound. Call it only after the activity's content view has been set, and with
   * `source` as the root of that layout.
   */
  public StorageActivity_ViewBinding(final StorageActivity target, View source) {
    // One local variable is reused for each view that needs both a field and a listener; it is
    // reassigned before each use, so no listener ever captures a stale view.
    View view;
    // The description string is not a lookup key; findRequiredView uses it only in the exception
    // message it throws when the id is missing, so the failure names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.btn_internal_storage, "field 'btnInternalStorage' and method 'onClick'");
    // castView checks the found view against TextView and throws with the same description if the
    // layout declares an incompatible widget.
    target.btnInternalStorage = Utils.castView(view, R.id.btn_internal_storage, "field 'btnInternalStorage'", TextView.class);
    internalStorageView = view;
    // DebouncingOnClickListener drops a click that arrives before a re-enable posted to the main
    // thread has run. The flag is shared by all such listeners, so a fast double tap on two
    // different buttons triggers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked View unchanged; that View is the only thing that tells
        // the activity's onClick which button fired.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sd_card, "field 'btnSdCard' and method 'onClick'");
    target.btnSdCard = Utils.castView(view, R.id.btn_sd_card, "field 'btnSdCard'", TextView.class);
    sdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only as fields follow a shorter path: lookup and cast happen in one expression
    // and no listener is set. Clicks on these views, such as the search box, are not routed to
    // onClick here.
    target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The icon and label views of the bottom action bar (compress, copy, delete, extract, more,
    // move, paste, send) are bound as plain fields. Their enclosing lout_* containers below are
    // the parts that receive the clicks.
    target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgExtract = Utils.castView(Utils.findRequiredView(source, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
    target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgPast = Utils.castView(Utils.findRequiredView(source, R.id.img_past, "field 'imgPast'"), R.id.img_past, "field 'imgPast'", ImageView.class);
    target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
    target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // This view is cast to AppCompatImageView rather than ImageView, so the activity's ivClose
    // field must be declared with a type that accepts it. The same applies to ivListGrid and
    // ivMore below.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The filled and unfilled favourite icons are bound separately from their clickable
    // llFavourite container. The click arrives as the container, not as either icon.
    target.ivFavFill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    target.ivFavUnfill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_list_grid, "field 'ivListGrid' and method 'onClick'");
    target.ivListGrid = Utils.castView(view, R.id.iv_list_grid, "field 'ivListGrid'", AppCompatImageView.class);
    listGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    moreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    // A container is bound by its own layout type (LinearLayout, RelativeLayout or FrameLayout).
    // Changing the root tag in XML without changing the field type makes castView throw at
    // startup.
    target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    // The check-all row is a RelativeLayout, and it is this row, not the ivCheckAll or ivUncheck
    // icons inside it, that receives the click.
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
    target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    favouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPasteOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_paste_option, "field 'llPasteOption'"), R.id.ll_paste_option, "field 'llPasteOption'", LinearLayout.class);
    // The banner container is bound as a FrameLayout and gets no listener.
    target.ll_banner = Utils.castView(Utils.findRequiredView(source, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
    // Clicks for the compress action land on its LinearLayout container, so a tap on the icon or
    // on the label within it reaches onClick with this container as the View.
    view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    compressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
    target.loutExtract = Utils.castView(view, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
    extractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    moveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The paste container is stored in pasteView; pasteCancelView at the end is a separate view
    // with its own listener.
    view = Utils.findRequiredView(source, R.id.lout_past, "field 'loutPast' and method 'onClick'");
    target.loutPast = Utils.castView(view, R.id.lout_past, "field 'loutPast'", LinearLayout.class);
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loutSearchBar = Utils.castView(Utils.findRequiredView(source, R.id.lout_search_bar, "field 'loutSearchBar'"), R.id.lout_search_bar, "field 'loutSearchBar'", RelativeLayout.class);
    target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loutStorageOption = Utils.castView(Utils.findRequiredView(source, R.id.lout_storage_option, "field 'loutStorageOption'"), R.id.lout_storage_option, "field 'loutStorageOption'", LinearLayout.class);
    target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    // The progress bar, both recycler views and the text labels are bound only as fields.
    // Adapters, visibility and text are left to the activity.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rvHeader = Utils.castView(Utils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    target.txtTextExtract = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
    target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    target.txtTextPast = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_past, "field 'txtTextPast'"), R.id.txt_text_past, "field 'txtTextPast'", TextView.class);
    target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    // Binding is method-only here: findRequiredView still throws if iv_back is missing, but there
    // is no cast, because no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button of the search bar is distinct from iv_back above. Both report to the same
    // onClick, which can tell them apart only by the View passed in.
    view = Utils.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
    backSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search icon's click is wired here, while the search text box itself was bound earlier
    // without a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The paste-cancel view is the last lookup, so if it is missing, every earlier field and
    // listener has already been set when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.lout_past_cancel, "method 'onClick'");
    pasteCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Satisfies the Unbinder interface, so a caller can keep this object typed only as Unbinder and
   * call unbind during teardown.
   */
  @Override
  public void unbind() {
    // Views and their click listeners are left in place.
  }
}
