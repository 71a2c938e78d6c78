/*
 * Connects the APK list screen's layout to the activity's fields and click handler. The
 * constructor finds each view by id in the given root view, checks its type, and stores it in the
 * matching activity field. It attaches one debouncing listener to each of the 11 clickable views,
 * and every listener forwards to the same activity.onClick. Those 11 views are also kept here so
 * that unbind can detach their listeners. Binding has to run after the layout is inflated, because
 * every lookup is required.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import tech.norrolor.install.apps.to.sd.R;

public class ApkActivity_ViewBinding implements Unbinder {
   /**
    * Runs the lookups in a fixed sequence. If one id is missing or has the wrong type, the
    * exception stops the constructor, and fields assigned earlier in the sequence stay set.
    */
   public ApkActivity_ViewBinding(final ApkActivity activity, View view) {
      // castView checks the found view against the class given last. A layout change that turns
      // this view into a type that cannot be cast to ImageView fails here when the screen is
      // built, not later in the activity.
      activity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
      activity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
      activity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
      activity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
      activity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
      activity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
      activity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
      activity.ivFavFill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
      activity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
      // A view that is both a field and a click target is looked up once. The description names
      // both uses, so an error for a missing id reports the field and the handler together.
      View ivMore = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
      // Unlike the other image views, this one is cast to AppCompatImageView, so the layout must
      // supply that class or a subclass of it.
      activity.ivMore = Utils.castView(ivMore, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
      // Kept on the binding so unbind can reach the view even though the activity also holds it.
      this.ivMoreView = ivMore;
      ivMore.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            // The view passed in here is the tapped view, not the constructor's root view of the
            // same name. onClick therefore has to tell the buttons apart by the view it receives,
            // usually by its id.
            activity.onClick(view);
         }
      });
      activity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
      activity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
      activity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
      View llFavourite = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
      // The favourite container is cast to RelativeLayout, while the other option containers below
      // are LinearLayouts. Changing its tag in the layout means changing this class and the
      // activity field too.
      activity.llFavourite = Utils.castView(llFavourite, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
      this.llFavouriteView = llFavourite;
      llFavourite.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      activity.ll_banner = Utils.castView(Utils.findRequiredView(view, R.id.ll_banner, "field 'll_banner'"), R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
      // Each action container from here to lout_send follows the same three steps: look it up
      // once, store it in both the activity and this binding, and route taps to onClick. The
      // matching img and txt views bound earlier get no listeners of their own.
      View loutCompress = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
      activity.loutCompress = Utils.castView(loutCompress, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
      this.loutCompressView = loutCompress;
      loutCompress.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      View loutCopy = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
      activity.loutCopy = Utils.castView(loutCopy, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
      this.loutCopyView = loutCopy;
      loutCopy.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      View loutDelete = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
      activity.loutDelete = Utils.castView(loutDelete, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
      this.loutDeleteView = loutDelete;
      loutDelete.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      View loutMore = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
      activity.loutMore = Utils.castView(loutMore, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
      this.loutMoreView = loutMore;
      loutMore.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      View loutMove = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
      activity.loutMove = Utils.castView(loutMove, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
      this.loutMoveView = loutMove;
      loutMove.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      // Bound for display only. No listener is attached, so taps on it reach onClick only if they
      // fall on one of the wired children.
      activity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
      View loutSend = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
      activity.loutSend = Utils.castView(loutSend, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
      this.loutSendView = loutSend;
      loutSend.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      activity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
      // The progress bar, list and header text are handed to the activity to update. The binding
      // sets no state on them.
      activity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      activity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      activity.txtHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
      activity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
      activity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
      activity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
      activity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
      activity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
      activity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
      activity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
      // From here on, the views are click targets only. The activity gets no field for them, so
      // this binding holds the only reference used to clear their listeners.
      View ivBack = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
      this.ivBackView = ivBack;
      ivBack.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      View ivClose = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
      this.ivCloseView = ivClose;
      ivClose.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
      // ivCheckAll and ivUncheck were bound earlier without listeners. Select-all taps come only
      // through this container's id.
      View llCheckAll = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
      this.llCheckAllView = llCheckAll;
      llCheckAll.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onClick(view);
         }
      });
   }

   /**
    * Removes the listener from each of the 11 stored views, so the views no longer call back into
    * the activity. The order does not matter. The activity's view fields are left as they are.
    */
   @Override
   public void unbind() {
      if (ivMoreView != null) {
         ivMoreView.setOnClickListener(null);
      }
      if (llFavouriteView != null) {
         llFavouriteView.setOnClickListener(null);
      }
      if (loutMoreView != null) {
         loutMoreView.setOnClickListener(null);
      }
      if (loutSendView != null) {
         loutSendView.setOnClickListener(null);
      }
      if (loutMoveView != null) {
         loutMoveView.setOnClickListener(null);
      }
      if (loutDeleteView != null) {
         loutDeleteView.setOnClickListener(null);
      }
      if (loutCopyView != null) {
         loutCopyView.setOnClickListener(null);
      }
      if (loutCompressView != null) {
         loutCompressView.setOnClickListener(null);
      }
      if (ivBackView != null) {
         ivBackView.setOnClickListener(null);
      }
      if (ivCloseView != null) {
         ivCloseView.setOnClickListener(null);
      }
      if (llCheckAllView != null) {
         llCheckAllView.setOnClickListener(null);
      }
   }
   /**
    * One field for each view that got a listener, 11 in all. Each is assigned once in the
    * constructor and read only by unbind.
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
}
