/*
 * Handles the confirm press in a rename dialog for items on the audio screen. An empty name only
 * shows a toast. A name equal to the current one, ignoring case, renames nothing. A directory, or
 * a file that keeps its extension, is renamed at once. A file whose extension would change first
 * needs a second confirmation dialog. Each path that renames closes the rename dialog and then
 * calls AudioActivity.renameFile.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.filemanager.FileUtils;
import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import ui.DialogBuilder;
import tech.norrolor.install.apps.to.sd.R;

public final class AudioRenameClickListener implements View.OnClickListener
{
    /**
     * The file being renamed, the field holding the new name and the rename dialog, all fixed at
     * construction and read on each click.
     */
    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;
    public final AudioActivity activity;

    public AudioRenameClickListener(AudioActivity activity, File file, AppCompatEditText nameInput, Dialog dialog)
    {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        String extension = FileUtils.getExtension(file.getName());
        // Empty input stops here with a toast and leaves the rename dialog open.
        if(EmptyTextChecker.isEmpty(nameInput))
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_SHORT).show();
        else if(!nameInput.getText().toString().equalsIgnoreCase(file.getName()))
        {
            // Directories skip the extension comparison and are renamed directly.
            if(!file.isDirectory())
            {
                // Example, if getExtension yields mp3 for song.mp3: input song.wav ends in wav and
                // asks for confirmation; track.MP3 matches ignoring case and renames at once;
                // song, with no dot, has song as its last part and also asks.
                String[] array = TextSplitter.split(nameInput, "\\.");
                // Ask for confirmation when the extension changes
                if(!array[array.length - 1].equalsIgnoreCase(extension))
                {
                    final Dialog confirmDialog = new Dialog(activity, R.style.WideDialog);
                    confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    confirmDialog.setCancelable(true);
                    confirmDialog.setContentView(R.layout.dialog_rename_validation);
                    confirmDialog.setCanceledOnTouchOutside(true);
                    DialogBuilder.setUp(0, confirmDialog.getWindow(), confirmDialog, Gravity.CENTER, R.id.btn_cancel)
                            .setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {
                            // Cancelling restores the original name in the field and keeps the
                            // rename dialog open for another try.
                            confirmDialog.dismiss();
                            nameInput.setText(file.getName());
                        }
                    });
                    confirmDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Both dialogs close before renameFile runs with the field text as it
                            // stands when OK is pressed.
                            dialog.dismiss();
                            confirmDialog.dismiss();
                            activity.renameFile(file, nameInput.getText().toString());
                        }
                    });

                    confirmDialog.show();
                } else {
                    Log.e("" , "rename");
                    dialog.dismiss();
                    activity.renameFile(file, nameInput.getText().toString());
                }
            } else {
                dialog.dismiss();
                activity.renameFile(file, nameInput.getText().toString());
            }
        } else{
            // Reached when the new name differs from the current one only in letter case. Nothing
            // is renamed, and show is called on the rename dialog again.
            dialog.show();
        }
    }

}
