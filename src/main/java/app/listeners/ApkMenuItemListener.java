/*
 * Routes the popup menu's choices to a details dialog anchored at the bottom, a share call, or a
 * centered rename dialog. Each choice reads the entry at activity.selectedPosition in
 * activity.items(). The two dialogs are set up the same way: WideDialog style, no title, and they
 * close on back or on an outside touch. The rename dialog gives its OK button to the activity's
 * renameListener, so the rename itself happens in the activity. Every path returns false, unknown
 * ids included.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.text.SimpleDateFormat;

import app.filemanager.FileUtils;
import ui.DialogBuilder;
import tech.norrolor.install.apps.to.sd.App.activity.MediaActivity;
import tech.norrolor.install.apps.to.sd.R;

/**
 * Handles the more menu's details, rename and share actions of the APK, audio and image screens,
 * each on the item at the activity's selectedPosition.
 */
public final class ApkMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    public final MediaActivity activity;

    public ApkMenuItemListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Item ids are compared one after another. An id that matches none of the three falls
        // through to false, which tells the PopupMenu the click was not consumed.
        return id == R.id.menu_details
                ? this.showDetails()
                : id == R.id.menu_rename
                ? this.renameApk() : id == R.id.menu_share
                ? this.shareApk() : false;
    }

    private final boolean showDetails()
    {
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        // The title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background at the bottom lets the layout's own card sit at the bottom of
        // the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Throws if selectedPosition is outside the list.
        File file = new File(activity.items().get(activity.selectedPosition).path);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtFormat = (TextView) dialog.findViewById(R.id.txt_format);
        TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);
        TextView txtResolution = (TextView) dialog.findViewById(R.id.txt_resolution);
        TextView txtFileSize = (TextView) dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = (TextView) dialog.findViewById(R.id.txt_duration);
        TextView txtPath = (TextView) dialog.findViewById(R.id.txt_path);
        LinearLayout loutDuration = (LinearLayout) dialog.findViewById(R.id.lout_duration);
        LinearLayout loutResolution = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
        // Both optional rows start hidden. They become visible only after an image or video read
        // succeeds, so other files, directories and failed reads show neither row.
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
        // For a missing file the dialog still opens, with its text views left as the layout sets
        // them and only the OK button wired.
        if (file.exists()) {
            txtTitle.setText(file.getName());
            txtPath.setText(file.getPath());
            // A null type skips both media branches below, because each of them checks for null
            // first.
            String mimeType = FileUtils.getMimeType(file.getPath());
            txtFormat.setText(mimeType);
            txtFileSize.setText(Formatter.formatShortFileSize(activity, file.length()));
            // Uses a 12-hour clock with an AM/PM marker, formatted in the device's default locale,
            // from the last-modified time in milliseconds.
            txtTime.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(Long.valueOf(file.lastModified())));
            if (!file.isDirectory()) {
                // The test is contains, not startsWith, so any MIME type with "image" anywhere in
                // it takes this branch.
                if (mimeType != null && mimeType.contains("image")) {
                    try {
                        // Only read the image bounds, without decoding the pixels
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int outHeight = options.outHeight;
                        // A 1920 by 1080 image shows "1920 x 1080", with a spaced lower-case x,
                        // while the video branch writes "X" with no spaces.
                        txtResolution.setText(options.outWidth + " x " + outHeight);
                        loutResolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }
                } else if (mimeType != null && mimeType.contains("video")) {
                    // Try-with-resources closes the retriever whether the reads succeed or throw.
                    try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                        retriever.setDataSource(file.getPath());
                        // extractMetadata gives null for a missing key, and parseInt then throws,
                        // so the catch below hides both rows.
                        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        // The duration arrives as milliseconds in text form. It is parsed as a
                        // long and narrowed to int before formatDuration gets it.
                        txtDuration.setText(activity.formatDuration((int) Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                        // A width of 1280 and a height of 720 give "1280X720".
                        txtResolution.setText(width + "X" + height);
                        loutResolution.setVisibility(View.VISIBLE);
                        loutDuration.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                    }
                }
            } else {
                // A directory still shows its name, path, type, File.length size and time, but
                // never resolution or duration.
                loutResolution.setVisibility(View.GONE);
                loutDuration.setVisibility(View.GONE);
            }
        }
        // The dialog is built completely before show(), so it never appears without its OK
        // handler.
        btnOk.setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.show();
        return false;
    }

    private final boolean shareApk()
    {
        // Sharing is left entirely to the activity. Unlike renameApk, this handler does not
        // dismiss the popup first.
        activity.shareSelectedFile();
        return false;
    }

    /**
     * Opens a rename dialog prefilled with the current file name. The OK button passes the file,
     * the field and the dialog to the screen's rename listener (ApkRenameClickListener on the APK
     * screen).
     */
    private final boolean renameApk()
    {
        // The popup is closed before the rename dialog opens over it.
        activity.dismissPopup();
        // Same lookup as in showDetails, so an out-of-range selectedPosition throws before any
        // dialog is built.
        File file = new File(activity.items().get(activity.selectedPosition).path);
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        // DialogBuilder.setUp is given a transparent color, the window, CENTER gravity and the
        // field's id. The view it returns is cast to AppCompatEditText.
        AppCompatEditText text = (AppCompatEditText) DialogBuilder.setUp(
                Color.TRANSPARENT, dialog.getWindow(), dialog, Gravity.CENTER, R.id.edt_file_name
        );
        // The full name, extension included, is prefilled; for example "app.apk" stays "app.apk".
        text.setText(file.getName());
        ((LinearLayout)dialog.findViewById(R.id.btn_cancel)).setOnClickListener(
                new DialogCancelClickListener(dialog)
        );
        ((LinearLayout)dialog.findViewById(R.id.btn_ok)).setOnClickListener(
                this.activity.renameListener(file, text, dialog)
        );
        // Both buttons are wired before show(), so they are active as soon as the dialog appears.
        dialog.show();
        return false;
    }

}
