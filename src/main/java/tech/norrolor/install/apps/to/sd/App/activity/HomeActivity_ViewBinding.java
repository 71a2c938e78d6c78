/*
 * Looks up each home-screen view under a source root by its resource id, casts it to the widget
 * type the activity expects, and stores it on the given HomeActivity. Clickable views also get a
 * listener, and every listener forwards to the same HomeActivity.onClick, so that method must tell
 * buttons apart by the view it receives. All lookups happen once, inside the constructor, so the
 * layout must already be present under source when this object is built. Each clickable view is
 * also kept in a final field here.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BindingUtils;

import tech.norrolor.install.apps.to.sd.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Each of these holds a view that was given a click listener; thirteen in all, of which only
   * three are also assigned to a field on the activity.
   */
  public final View btnInternalStorageView;
  public final View btnSdCardView;
  public final View ivMoreView;
  public final View btnFavouritesView;
  public final View btnApkView;
  public final View btnAudioView;
  public final View btnDocumentView;
  public final View btnDownloadView;
  public final View btnImageView;
  public final View btnVideoView;
  public final View btnZipView;
  public final View ivSearchView;
  public final View loutRateView;

  /**
   * The local view is reused across steps so that a view which is both a field and a click target
   * is looked up only once, then cast, remembered and wired.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    View view;
    // The description string names both the field and the method being bound, matching the two
    // uses this view gets below.
    view = BindingUtils.findRequiredView(source, R.id.btn_internal_storage, "field 'btnInternalStorage' and method 'onClick'");
    target.btnInternalStorage = BindingUtils.castView(view, R.id.btn_internal_storage, "field 'btnInternalStorage'", LinearLayout.class);
    btnInternalStorageView = view;
    // A new listener is made per view, but all of them hold the same target and call the same
    // handler.
    view.setOnClickListener(new InternalStorageClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_sd_card, "field 'btnSdCard' and method 'onClick'");
    target.btnSdCard = BindingUtils.castView(view, R.id.btn_sd_card, "field 'btnSdCard'", LinearLayout.class);
    btnSdCardView = view;
    view.setOnClickListener(new SdCardClickListener(target));
    // Views needed only as fields are found and cast in one expression, get no listener, and are
    // not remembered on this binding.
    target.cardView = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'", CardView.class);
    target.frameLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.frame_layout_home, "field 'frameLayout'"), R.id.frame_layout_home, "field 'frameLayout'", FrameLayout.class);
    view = BindingUtils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = BindingUtils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new MoreClickListener(target));
    target.loutProgressBar = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.lout_progress_bar, "field 'loutProgressBar'"), R.id.lout_progress_bar, "field 'loutProgressBar'", RelativeLayout.class);
    target.rvRecent = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.rv_recent, "field 'rvRecent'"), R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
    target.txtHeaderTitle = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
    target.txtInternalStorage = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_internal_storage, "field 'txtInternalStorage'"), R.id.txt_internal_storage, "field 'txtInternalStorage'", TextView.class);
    target.txtRecentFile = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_recent_file, "field 'txtRecentFile'"), R.id.txt_recent_file, "field 'txtRecentFile'", TextView.class);
    target.txtSdCard = BindingUtils.castView(BindingUtils.findRequiredView(source, R.id.txt_sd_card, "field 'txtSdCard'"), R.id.txt_sd_card, "field 'txtSdCard'", TextView.class);
    // Stored as a plain View, so no cast step is needed here.
    target.viewSdCard = BindingUtils.findRequiredView(source, R.id.view_sd_card, "field 'viewSdCard'");
    // From here on each view serves only as a click target: nothing is assigned on the activity,
    // the view is just remembered here and given its listener.
    view = BindingUtils.findRequiredView(source, R.id.btn_Favourites, "method 'onClick'");
    btnFavouritesView = view;
    view.setOnClickListener(new FavouritesClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_apk, "method 'onClick'");
    btnApkView = view;
    view.setOnClickListener(new ApkClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_audio, "method 'onClick'");
    btnAudioView = view;
    view.setOnClickListener(new AudioClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_document, "method 'onClick'");
    btnDocumentView = view;
    view.setOnClickListener(new DocumentClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    btnDownloadView = view;
    view.setOnClickListener(new DownloadClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_image, "method 'onClick'");
    btnImageView = view;
    view.setOnClickListener(new ImageClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_video, "method 'onClick'");
    btnVideoView = view;
    view.setOnClickListener(new VideoClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.btn_zip, "method 'onClick'");
    btnZipView = view;
    view.setOnClickListener(new ZipClickListener(target));
    // Search and rate use the same pattern as the category buttons above, so the activity's
    // onClick also handles these two views.
    view = BindingUtils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new SearchClickListener(target));
    view = BindingUtils.findRequiredView(source, R.id.lout_rate, "method 'onClick'");
    loutRateView = view;
    view.setOnClickListener(new RateClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
