package app.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import archive.ZipHelper;
import dialogs.DialogFactory;
import tech.norrolor.install.apps.to.sd.R;
import ui.DialogBuilder;

/**
 * File operations for the lists. Paths under the SD card root are changed through the document
 * tree the user granted (FilePrefs' SD card tree URI), all others through java.io.File.
 */
public final class FileUtils {

    /**
     * The part after the last dot, without the dot; "" when the name has none.
     */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * MIME type from the file's extension, or null when it is unknown (folders included).
     */
    public static String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(new File(path).getName()).toLowerCase());
    }

    /**
     * Root folder of the removable SD card, or "" when there is none.
     */
    public static String getStoragePath(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            for (StorageVolume volume : ((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).getStorageVolumes()) {
                if (volume.isRemovable() && volume.getDirectory() != null) {
                    return volume.getDirectory().getPath();
                }
            }
            return "";
        }
        // Before API 30 the card shows up as the second app folder,
        // <root>/Android/data/<package>/files.
        File[] dirs = context.getExternalFilesDirs(null);
        return dirs.length > 1 && dirs[1] != null ? dirs[1].getPath().substring(0, dirs[1].getPath().indexOf("/Android/")) : "";
    }

    private static boolean isOnSdCard(Context context, File file) {
        String root = getStoragePath(context);
        return !root.equals("") && file.getPath().startsWith(root);
    }

    /**
     * 2 when the file is on the SD card and the app holds no tree for it: the dialog asking for
     * access is shown, and its OK button opens the tree picker (request 300). Otherwise 1.
     */
    public static int checkPermission(File file, Activity activity) {
        if (isOnSdCard(activity, file) && getDocumentUri(activity, file) == null) {
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            DialogBuilder.setUp(0, DialogFactory.create(dialog, 1, true, R.layout.dialog_sd_card_access, true), dialog, 17, R.id.btn_ok)
                    .setOnClickListener(new OpenTreeListener(dialog, activity));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissListener(dialog));
            dialog.show();
            return 2;
        }
        return 1;
    }

    /**
     * Deletes a file or a whole folder.
     */
    public static boolean deleteFile(Context context, File file) {
        if (isOnSdCard(context, file)) {
            try {
                Uri document = getDocumentUri(context, file);
                return document != null && DocumentsContract.deleteDocument(context.getContentResolver(), document);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(context, child);
            }
        }
        return file.delete();
    }

    /**
     * Renames within the same folder.
     */
    public static boolean renameFile(Context context, File file, String newName) {
        if (isOnSdCard(context, file)) {
            try {
                Uri document = getDocumentUri(context, file);
                return document != null && DocumentsContract.renameDocument(context.getContentResolver(), document, newName) != null;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return file.renameTo(new File(file.getParent(), newName));
    }

    /**
     * Copies a file, or a folder with everything in it, to target.
     */
    public static boolean copyFile(File source, File target, Context context) {
        try {
            boolean onSdCard = isOnSdCard(context, target);
            if (source.isDirectory()) {
                if (!target.exists() && !(onSdCard ? createDocument(context, target, DocumentsContract.Document.MIME_TYPE_DIR) != null : target.mkdirs())) {
                    return false;
                }
                boolean copied = true;
                for (File child : source.listFiles()) {
                    copied &= copyFile(child, new File(target, child.getName()), context);
                }
                return copied;
            }
            String mimeType = getMimeType(source.getPath());
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = onSdCard ? context.getContentResolver().openOutputStream(createDocument(context, target, mimeType != null ? mimeType : "application/octet-stream")) : new FileOutputStream(target)) {
                ZipHelper.copy(in, out);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies to target, then deletes the source.
     */
    public static boolean moveFile(File source, File target, Context context) {
        return copyFile(source, target, context) && deleteFile(context, source);
    }

    private static Uri createDocument(Context context, File file, String mimeType) throws Exception {
        return DocumentsContract.createDocument(context.getContentResolver(), getDocumentUri(context, file.getParentFile()), mimeType, file.getName());
    }

    /**
     * The document of a path under the SD card root, found by walking the granted tree from its top
     * one name at a time; null without a tree or when a name is not found.
     */
    private static Uri getDocumentUri(Context context, File file) {
        String saved = FilePrefs.getSdCardTreeUri(context);
        if (saved.equals("")) {
            return null;
        }
        Uri tree = Uri.parse(saved);
        String documentId = DocumentsContract.getTreeDocumentId(tree);
        for (String name : file.getPath().substring(getStoragePath(context).length()).split("/")) {
            if (name.equals("")) {
                continue;
            }
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId);
            String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
            String childId = null;
            // A documents provider answers the Bundle form of query (API 26) itself; older releases
            // have only the five-argument form.
            try (Cursor cursor = Build.VERSION.SDK_INT >= 26 ? context.getContentResolver().query(children, projection, null, null)
                    : context.getContentResolver().query(children, projection, null, null, null)) {
                while (childId == null && cursor != null && cursor.moveToNext()) {
                    if (name.equals(cursor.getString(1))) {
                        childId = cursor.getString(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (childId == null) {
                return null;
            }
            documentId = childId;
        }
        return DocumentsContract.buildDocumentUriUsingTree(tree, documentId);
    }
}
