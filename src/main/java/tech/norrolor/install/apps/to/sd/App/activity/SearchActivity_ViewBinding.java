/*
 * Wires a search screen's layout to its activity in one constructor pass. Each widget is looked up
 * by resource id in the given root view, cast to the type the activity field expects, and stored
 * straight into that activity field. Eleven of the widgets also get a click listener built around
 * the activity. For those, the raw view is also kept in a final field here. Because every lookup
 * runs in the constructor, the activity's fields are filled only after the layout holding all
 * these ids exists and this object is created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingUtils;
import butterknife.Unbinder;

import tech.norrolor.install.apps.to.sd.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * One field per clickable widget: each holds the same View instance that received a listener
   * below, so the binding keeps a reference to every view it attached a handler to.
   */
  public final View ivBackSearchView;
  public final View ivClearView;
  public final View ivCloseView;
  public final View llCheckAllView;
  public final View llFavouriteView;
  public final View loutCompressView;
  public final View loutCopyView;
  public final View loutDeleteView;
  public final View loutMoreView;
  public final View loutMoveView;
  public final View loutSendView;

  /**
   * The view argument is the root searched for every id. The description string passed with each
   * lookup names the target field, and for clickable views also the onClick method.
   */
  public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
    // Plain bindings follow one pattern: find the view by id, cast it to the declared widget
    // class, and assign it to the activity field of the same name.
    searchActivity.edtSearch = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
    searchActivity.imgCompress = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
    searchActivity.imgCopy = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
    searchActivity.imgDelete = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    searchActivity.imgExtract = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
    searchActivity.imgMore = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    searchActivity.imgMove = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    searchActivity.imgSend = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
    // Clickable views are fetched once into a local so that the cast field, the stored View field
    // and the listener all refer to the same instance.
    View backSearch = BindingUtils.findRequiredView(view, R.id.iv_back_search, "field 'ivBackSearch' and method 'onClick'");
    searchActivity.ivBackSearch = BindingUtils.castView(backSearch, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
    this.ivBackSearchView = backSearch;
    // BackSearchClickListener, like ClearClickListener, forwards the clicked view to
    // searchActivity.onClick, so that one method must tell clicks apart by the view it receives.
    this.ivBackSearchView.setOnClickListener(new BackSearchClickListener(searchActivity));
    // Only the container ll_check_all gets a listener; the icon iv_check_all inside this set of
    // bindings is bound as a field only.
    searchActivity.ivCheckAll = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    View clear = BindingUtils.findRequiredView(view, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    searchActivity.ivClear = BindingUtils.castView(clear, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    this.ivClearView = clear;
    this.ivClearView.setOnClickListener(new ClearClickListener(searchActivity));
    View close = BindingUtils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // This view is cast to AppCompatImageView rather than ImageView, so the layout must declare a
    // widget of that class or the cast step will not match.
    searchActivity.ivClose = BindingUtils.castView(close, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    this.ivCloseView = close;
    this.ivCloseView.setOnClickListener(new CloseClickListener(searchActivity));
    // The filled and unfilled favourite icons are bound without listeners; clicks for favouriting
    // are taken by the ll_favourite container bound below.
    searchActivity.ivFavFill = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    searchActivity.ivFavUnfill = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    searchActivity.ivUncheck = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    searchActivity.llBottomOption = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    // Declared as RelativeLayout, so the layout element with this id must be a RelativeLayout or
    // subclass.
    View checkAll = BindingUtils.findRequiredView(view, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    searchActivity.llCheckAll = BindingUtils.castView(checkAll, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
    this.llCheckAllView = checkAll;
    this.llCheckAllView.setOnClickListener(new CheckAllClickListener(searchActivity));
    searchActivity.llEmpty = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    View favourite = BindingUtils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
    searchActivity.llFavourite = BindingUtils.castView(favourite, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    this.llFavouriteView = favourite;
    this.llFavouriteView.setOnClickListener(new FavouriteClickListener(searchActivity));
    // The field name keeps an underscore form, unlike the camel-case fields around it; the
    // description string uses the same name.
    searchActivity.ll_banner = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
    // Each of the action containers compress, copy, delete, more, move and send is fetched, cast
    // to LinearLayout, kept in a field, and given its own listener class built with the activity.
    View compress = BindingUtils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    searchActivity.loutCompress = BindingUtils.castView(compress, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    this.loutCompressView = compress;
    this.loutCompressView.setOnClickListener(new CompressClickListener(searchActivity));
    View copy = BindingUtils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    searchActivity.loutCopy = BindingUtils.castView(copy, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    this.loutCopyView = copy;
    this.loutCopyView.setOnClickListener(new CopyClickListener(searchActivity));
    View delete = BindingUtils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    searchActivity.loutDelete = BindingUtils.castView(delete, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    this.loutDeleteView = delete;
    this.loutDeleteView.setOnClickListener(new DeleteClickListener(searchActivity));
    // The extract container and its icon and label are bound as fields only; unlike the other
    // action containers, no listener is attached here.
    searchActivity.loutExtract = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.lout_extract, "field 'loutExtract'"), R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
    View more = BindingUtils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    searchActivity.loutMore = BindingUtils.castView(more, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    this.loutMoreView = more;
    this.loutMoreView.setOnClickListener(new MoreClickListener(searchActivity));
    View move = BindingUtils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    searchActivity.loutMove = BindingUtils.castView(move, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    this.loutMoveView = move;
    this.loutMoveView.setOnClickListener(new MoveClickListener(searchActivity));
    // Bound as a RelativeLayout without a listener.
    searchActivity.loutSelected = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    View send = BindingUtils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    searchActivity.loutSend = BindingUtils.castView(send, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    this.loutSendView = send;
    this.loutSendView.setOnClickListener(new SendClickListener(searchActivity));
    searchActivity.loutToolbar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    // The remaining views, from the progress bar to the action labels, are field bindings only
    // with no click handling set up here.
    searchActivity.progressBar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    searchActivity.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    searchActivity.toolbar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Cast to AppCompatTextView, while the action labels below are cast to TextView.
    searchActivity.txtSelect = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    searchActivity.txtTextCompress = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    searchActivity.txtTextCopy = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    searchActivity.txtTextDelete = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    searchActivity.txtTextExtract = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
    searchActivity.txtTextMore = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    searchActivity.txtTextMove = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    searchActivity.txtTextSend = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
  }
}
