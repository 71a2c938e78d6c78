package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import app.filemanager.FileUtils;
import tech.norrolor.install.apps.to.sd.App.activity.ZipActivity;

public final class ZipConfirmListener implements DialogInterface.OnClickListener
{
    public final ZipActivity activity;

    public ZipConfirmListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before the permission check, so it stays closed even when the delete
        // is refused.
        dialog.dismiss();
        ZipActivity self = this.activity;
        // Only SD-card sources go through the permission check; others are deleted at once.
        if (self.isSdCard) {
            self.operationType = 1;

            boolean deny = FileUtils.checkPermission(
                    new File(self.filePath),
                    self
            ) == 2;
            // A result of 2 stops here with a toast; any other result goes on to delete.
            if(deny) {
                Toast.makeText(self, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        self.deleteSelected();
    }
}
