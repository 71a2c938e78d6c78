/*
 * Looks up each id of the document screen in the given root view, casts it to the expected widget
 * type and stores it on DocumentActivity, then attaches listeners to five clickable views. Each
 * listener is built with the activity, so its doClick takes the DocumentActivity branch and passes
 * the tapped view to DocumentActivity.onClick, which must tell the five views apart by the view it
 * receives. The constructor does all the work, so the root view must already hold every listed id.
 * Four clickable views are stored both on the activity and here; iv_back is stored only here.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import binding.BindingUtils;
import tech.norrolor.install.apps.to.sd.R;

public class DocumentActivity_ViewBinding implements Unbinder {
    /**
     * The five final fields hold the views this binding gave click listeners; only backView has no
     * matching field on the activity.
     */
    public final View closeView;
    public final View moreView;
    public final View checkAllView;
    public final View favouriteView;
    public final View backView;

    /**
     * The root view is searched for every id, so a changed id or widget type in the layout must be
     * matched by the id and class passed here.
     */
    public DocumentActivity_ViewBinding(DocumentActivity documentActivity, View view) {
        documentActivity.ivCheckAll = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"),
                R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // Looked up once and reused for both the cast field and the listener, so ivClose and the
        // view handed to onClick are the same object.
        View closeBinding = BindingUtils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        documentActivity.ivClose = BindingUtils.castView(closeBinding, R.id.iv_close, "field 'ivClose'",
                AppCompatImageView.class);
        this.closeView = closeBinding;
        // Built with the activity, so doClick's first branch applies and the tap reaches
        // DocumentActivity.onClick with this view.
        closeBinding.setOnClickListener(new CloseClickListener(documentActivity));
        documentActivity.ivFavFill = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"),
                R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        documentActivity.ivFavUnfill = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"),
                R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View moreBinding = BindingUtils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        documentActivity.ivMore = BindingUtils.castView(moreBinding, R.id.iv_more, "field 'ivMore'",
                AppCompatImageView.class);
        this.moreView = moreBinding;
        // On this screen the iv_more icon, not a lout_more row, carries the more listener.
        moreBinding.setOnClickListener(new MoreClickListener(documentActivity));
        documentActivity.ivUncheck = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"),
                R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        // The RelativeLayout row, not the iv_check_all image, carries the click listener, so taps
        // anywhere in the row are forwarded.
        View checkAllBinding = BindingUtils.findRequiredView(view, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        documentActivity.llCheckAll = BindingUtils.castView(checkAllBinding, R.id.ll_check_all,
                "field 'llCheckAll'", RelativeLayout.class);
        this.checkAllView = checkAllBinding;
        checkAllBinding.setOnClickListener(new CheckAllClickListener(documentActivity));
        View favouriteBinding = BindingUtils.findRequiredView(
                view,
                R.id.ll_favourite,
                "field 'llFavourite' and method 'onClick'"
        );
        documentActivity.llFavourite = BindingUtils.castView(
                favouriteBinding,
                R.id.ll_favourite,
                "field 'llFavourite'",
                RelativeLayout.class
        );
        this.favouriteView = favouriteBinding;
        // Like the other listeners here, it sends the tap to the same DocumentActivity.onClick,
        // which must tell ll_favourite apart from the other four views.
        favouriteBinding.setOnClickListener(new FavouriteClickListener(documentActivity));
        documentActivity.ll_banner = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.ll_banner, "field 'll_banner'"),
                R.id.ll_banner, "field 'll_banner'", FrameLayout.class);
        documentActivity.loutSelected = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"),
                R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        documentActivity.loutToolbar = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"),
                R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        documentActivity.tabLayout = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"),
                R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        documentActivity.txtHeaderTitle = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"),
                R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        documentActivity.txtSelect = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"),
                R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        documentActivity.viewpager = BindingUtils.castView(
                BindingUtils.findRequiredView(view, R.id.viewpager, "field 'viewpager'"),
                R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // iv_back is looked up only for its click, so its description names just the method and
        // nothing is cast or stored on the activity.
        this.backView = BindingUtils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new BackClickListener(documentActivity));
    }

    @Override
    public void unbind() {
    }
}
