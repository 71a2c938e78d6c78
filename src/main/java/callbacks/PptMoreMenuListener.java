/*
 * Acts on the More menu of a presentation-shaped tab for the file at selectedIndex. Rename builds
 * the same no-title dialog as the text tabs, prefilled with the full current name, with its OK
 * listener from the tab's renameListener. Details reuses MoreMenuClickListener.showDetails.
 * selectedIndex must index into files before the menu is shown.
 */
package callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.listeners.DialogCancelClickListener;
import dialogs.DialogFactory;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;
import tech.norrolor.install.apps.to.sd.R;
import ui.DialogBuilder;

/**
 * The More menu of a presentation-shaped tab, as MoreMenuClickListener is for the text tabs.
 */
public final class PptMoreMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PptFragment fragment;

    public PptMoreMenuListener(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        File file = new File(fragment.files.get(fragment.selectedIndex).path);
        if (item.getItemId() == R.id.menu_rename) {
            Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
            AppCompatEditText nameInput = (AppCompatEditText) DialogBuilder.setUp(Color.TRANSPARENT,
                    DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename, true), dialog, Gravity.CENTER, R.id.edt_file_name);
            nameInput.setText(file.getName());
            // Cancel goes to DialogCancelClickListener with this dialog; any rename is left to the
            // OK listener.
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClickListener(dialog));
            dialog.findViewById(R.id.btn_ok).setOnClickListener(fragment.renameListener(file, nameInput, dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.menu_details) {
            MoreMenuClickListener.showDetails(fragment.getActivity(), file);
        }
        // false leaves the menu click unconsumed, as in the text tabs' listener.
        return false;
    }
}
