package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.text.SimpleDateFormat;

import app.filemanager.FileUtils;
import app.listeners.DialogCancelClickListener;
import app.listeners.DialogCloseClickListener;
import dialogs.DialogFactory;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;
import tech.norrolor.install.apps.to.sd.R;
import ui.DialogBuilder;

/**
 * The More menu of a text-shaped tab: rename and details of the one selected file.
 */
public final class MoreMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TextFragment fragment;

    public MoreMenuClickListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        File file = new File(fragment.files.get(fragment.selectedIndex).path);
        if (item.getItemId() == R.id.menu_rename) {
            Dialog dialog = new Dialog(fragment.i(), R.style.WideDialog);
            AppCompatEditText nameInput = (AppCompatEditText) DialogBuilder.setUp(0,
                    DialogFactory.create(dialog, 1, true, R.layout.dialog_rename, true), dialog, 17, R.id.edt_file_name);
            nameInput.setText(file.getName());
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClickListener(dialog));
            dialog.findViewById(R.id.btn_ok).setOnClickListener(fragment.renameListener(file, nameInput, dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.menu_details) {
            showDetails(fragment.i(), file);
        }
        return false;
    }

    /**
     * Name, type, time, size and path of a file in a sheet at the bottom of the screen. Documents
     * have no resolution or duration, so those rows stay hidden.
     */
    public static void showDetails(Context context, File file) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        DialogBuilder.setUp(0, DialogFactory.create(dialog, 1, true, R.layout.dialog_details, true), dialog, 80, R.id.btn_ok)
                .setOnClickListener(new DialogCloseClickListener(dialog));
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(file.getName());
        ((TextView) dialog.findViewById(R.id.txt_format)).setText(FileUtils.getMimeType(file.getPath()));
        ((TextView) dialog.findViewById(R.id.txt_time)).setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(file.lastModified()));
        ((TextView) dialog.findViewById(R.id.txt_file_size)).setText(Formatter.formatShortFileSize(context, file.length()));
        ((TextView) dialog.findViewById(R.id.txt_path)).setText(file.getPath());
        dialog.findViewById(R.id.lout_resolution).setVisibility(View.GONE);
        dialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
        dialog.show();
    }
}
