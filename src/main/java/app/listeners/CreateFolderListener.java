package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;

/**
 * Creates or reuses a folder under currentPath, records its name, then reloads the list.
 */
public final class CreateFolderListener implements View.OnClickListener
{
    public final OpenZipFileActivity activity;
    public final Dialog dialog;
    public final String folderName;

    public CreateFolderListener(Dialog dialog, String folderName, OpenZipFileActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View view) {
        // An empty name would make a folder called " (1)", so the dialog stays for another.
        if (folderName.isEmpty()) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        String currentPath = activity.currentPath;
        // viewMode is set before the reload below.
        activity.viewMode = 1;
        StringBuilder builder = new StringBuilder(currentPath).append("/");
        builder.append(folderName);
        File folder = new File(builder.toString());
        // When the folder already exists, the activity makes a numbered one ("name (n)") instead.
        if (folder.exists()) {
            folder = activity.createNumberedFolder(folderName, currentPath);
        }
        else {
            folder.mkdir();
        }
        // The recorded name comes from the resolved folder, which may differ from folderName.
        activity.currentFolderName = folder.getName();
        activity.reloadList();
    }
}
