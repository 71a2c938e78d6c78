/*
 * Fills the widget fields of a TextAdapter list-row holder from an inflated row view. The
 * constructor looks up each widget by its resource id, casts it to the field's declared type and
 * assigns it directly. This works because the holder's fields have package-private access and this
 * class sits in the same package. The string passed with each lookup names the target field.
 * Unbinding does no work, so the holder keeps its view references afterwards.
 */
package tech.norrolor.install.apps.to.sd.adapter.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import binding.BindingUtils;

import tech.norrolor.install.apps.to.sd.R;

public class TextAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextAdapter$ViewHolder_ViewBinding(TextAdapter.ViewHolder ttoder, View view) {
        // Each line follows the same pattern: find the view by id, pass it with the class to
        // castView, then cast the result to the field type. The explicit Java cast throws
        // ClassCastException if the returned view is not of that type.
        ttoder.cardView = (CardView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'", CardView.class);
        ttoder.ivCheck = (AppCompatImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'", AppCompatImageView.class);
        ttoder.ivFolder = (AppCompatImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_folder, "field 'ivFolder'"), R.id.iv_folder, "field 'ivFolder'", AppCompatImageView.class);
        // ivUncheck and the three favourite markers are declared as plain ImageView, so they are
        // cast to ImageView rather than AppCompatImageView.
        ttoder.ivUncheck = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        ttoder.iv_fav_file = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_fav_file, "field 'iv_fav_file'"), R.id.iv_fav_file, "field 'iv_fav_file'", ImageView.class);
        ttoder.iv_fav_image = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_fav_image, "field 'iv_fav_image'"), R.id.iv_fav_image, "field 'iv_fav_image'", ImageView.class);
        ttoder.iv_fav_other_file = (ImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_fav_other_file, "field 'iv_fav_other_file'"), R.id.iv_fav_other_file, "field 'iv_fav_other_file'", ImageView.class);
        ttoder.iv_image = (AppCompatImageView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
        ttoder.ll_check = (RelativeLayout) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.ll_check, "field 'll_check'"), R.id.ll_check, "field 'll_check'", RelativeLayout.class);
        ttoder.txtDateTime = (AppCompatTextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_date_time, "field 'txtDateTime'"), R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
        ttoder.txtFolderItem = (AppCompatTextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_folder_item, "field 'txtFolderItem'"), R.id.txt_folder_item, "field 'txtFolderItem'", AppCompatTextView.class);
        ttoder.txtFolderName = (AppCompatTextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_folder_name, "field 'txtFolderName'"), R.id.txt_folder_name, "field 'txtFolderName'", AppCompatTextView.class);
        ttoder.txtMimeType = (AppCompatTextView) BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_mime_type, "field 'txtMimeType'"), R.id.txt_mime_type, "field 'txtMimeType'", AppCompatTextView.class);
    }

    /**
     * Clears nothing; every bound field stays set on the holder.
     */
    @Override
    public void unbind() {
    }
}
