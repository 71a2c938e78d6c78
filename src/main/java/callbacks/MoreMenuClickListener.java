/*
 * Acts on the More menu of a text-shaped tab for the file at selectedIndex. Rename opens a dialog
 * whose OK listener comes from the tab's renameListener. Details opens the bottom sheet that
 * PptMoreMenuListener also uses. The file is resolved before the item id is checked, so
 * selectedIndex must point into files whenever the menu is shown.
 */
package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.filemanager.FileUtils;
import app.listeners.DialogCancelClickListener;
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
            Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
            // The window handed to setUp is already prepared by DialogFactory.create: no title,
            // cancelable, rename layout and cancel on an outside touch. setUp's result is used as
            // the name field.
            AppCompatEditText nameInput = (AppCompatEditText) DialogBuilder.setUp(Color.TRANSPARENT,
                    DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename, true), dialog, Gravity.CENTER, R.id.edt_file_name);
            // The field starts with the full current name, extension included.
            nameInput.setText(file.getName());
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClickListener(dialog));
            dialog.findViewById(R.id.btn_ok).setOnClickListener(fragment.renameListener(file, nameInput, dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.menu_details) {
            showDetails(fragment.getActivity(), file);
        }
        // Returning false reports the item click as not consumed here.
        return false;
    }

    /**
     * Name, type, time, size and path of a file in a sheet at the bottom of the screen. Documents
     * have no resolution or duration, so those rows stay hidden.
     */
    public static void showDetails(Context context, File file) {
        // The dialog is built from the file and the MIME type of its path before the two rows are
        // hidden, so both ids must exist in its layout.
        Dialog dialog = FileUtils.detailsDialog(context, file, FileUtils.getMimeType(file.getPath()));
        dialog.findViewById(R.id.lout_resolution).setVisibility(View.GONE);
        dialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
        dialog.show();
    }
}
