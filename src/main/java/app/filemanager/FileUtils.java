/*
 * Carries out the file operations of the lists, along with the dialogs that collect a name or a
 * yes for them. Each write first asks isOnSdCard, which compares the path with getStoragePath.
 * Card paths go through DocumentsContract, using a document URI that getDocumentUri finds by
 * walking the saved tree; all other paths go through java.io.File. The tree comes from
 * checkPermission's dialog and picker, whose result saveSdCardTree stores and makes persistent, so
 * a card write only succeeds once checkPermission returns 1. Move and compress are built on
 * copyFile and deleteFile; the dialogs hand their input to caller callbacks.
 */
package app.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.listeners.DialogCancelClickListener;
import app.listeners.DialogCloseClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogInterfaceDismissListener;
import app.listeners.EmptyTextChecker;
import archive.ZipHelper;
import colors.ColorHelper;
import dialogs.DialogFactory;
import events.ScanResult;
import menus.MenuHelper;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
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
        // lastIndexOf takes the final dot, so "a.tar.gz" gives "gz" and ".nomedia" gives
        // "nomedia".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * MIME type from the file's extension, or null when it is unknown (folders included).
     */
    public static String getMimeType(String path) {
        // Only the file name is searched for a dot, so "v1.2/readme" has no extension.
        // Lower-casing lets "PHOTO.JPG" match the map's "jpg".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(new File(path).getName()).toLowerCase());
    }

    /**
     * Root folder of the removable SD card, or "" when there is none.
     */
    public static String getStoragePath(Context context) {
        // From API 30 StorageVolume.getDirectory is available; the first removable volume that has
        // a directory wins.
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
        // Index 0 is the primary storage and an unmounted card leaves dirs[1] null. For example,
        // "/storage/card/Android/data/pkg/files" is cut at "/Android/" to give "/storage/card".
        return dirs.length > 1 && dirs[1] != null ? dirs[1].getPath().substring(0, dirs[1].getPath().indexOf("/Android/")) : "";
    }

    private static boolean isOnSdCard(Context context, File file) {
        // The root is looked up on every call, so the answer follows the card being inserted or
        // removed. An empty root means no card, and every path then counts as internal.
        String root = getStoragePath(context);
        return !root.equals("") && file.getPath().startsWith(root);
    }

    /**
     * 2 when the file is on the SD card and the app holds no tree for it: the dialog asking for
     * access is shown, and its OK button opens the tree picker (request 300). Otherwise 1.
     */
    public static int checkPermission(File file, Activity activity) {
        // Internal paths, and card paths the saved tree already reaches, pass straight through
        // with 1. The dialog appears only when getDocumentUri cannot resolve the file, and a
        // result of 2 means the caller must wait for the picker's result.
        if (isOnSdCard(activity, file) && getDocumentUri(activity, file) == null) {
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            // setUp returns the view with the given id, here the OK button, which gets the
            // listener that launches the tree picker.
            DialogBuilder.setUp(Color.TRANSPARENT, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_sd_card_access, true), dialog, Gravity.CENTER, R.id.btn_ok)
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
        // On the card the whole file or folder is handed to one deleteDocument call. A missing
        // tree or unresolved document returns false, as does any exception from the provider.
        if (isOnSdCard(context, file)) {
            try {
                Uri document = getDocumentUri(context, file);
                return document != null && DocumentsContract.deleteDocument(context.getContentResolver(), document);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // java.io.File.delete refuses a non-empty folder, so the children go first, depth first.
        // listFiles is null for a plain file, which ends the recursion. The child results are not
        // checked: a child that stays behind leaves the folder non-empty, and the final delete
        // then returns false.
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
        // renameDocument returns the renamed document's URI; null counts as failure.
        if (isOnSdCard(context, file)) {
            try {
                Uri document = getDocumentUri(context, file);
                return document != null && DocumentsContract.renameDocument(context.getContentResolver(), document, newName) != null;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The new File keeps the same parent, so newName must be a bare name; a name holding "/"
        // would point into another folder.
        return file.renameTo(new File(file.getParent(), newName));
    }

    /**
     * Copies a file, or a folder with everything in it, to target.
     */
    public static boolean copyFile(File source, File target, Context context) {
        try {
            // Only the target decides the route. The source is always read through java.io.File,
            // so only writes to the card need the tree.
            boolean onSdCard = isOnSdCard(context, target);
            if (source.isDirectory()) {
                // An existing target folder is reused and merged into. Otherwise it is created, on
                // the card as a directory document inside the target's parent, which must already
                // resolve through the tree.
                if (!target.exists() && !(onSdCard ? createDocument(context, target, DocumentsContract.Document.MIME_TYPE_DIR) != null : target.mkdirs())) {
                    return false;
                }
                // Every child is tried even after one fails; &= keeps false once any child copy
                // has returned false.
                boolean copied = true;
                for (File child : source.listFiles()) {
                    copied &= copyFile(child, new File(target, child.getName()), context);
                }
                return copied;
            }
            // An unknown extension falls back to application/octet-stream for the card document,
            // since createDocument needs a type.
            String mimeType = getMimeType(source.getPath());
            // Try-with-resources closes both streams even when the copy throws. Any exception from
            // opening or copying lands in the outer catch and returns false.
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
     * Moves source to target keeping its last-modified time: a rename where both are on one volume
     * (on the SD card the granted tree's move), else a copy given the source's times, then a delete
     * of the source.
     */
    public static boolean moveFile(File source, File target, Context context) {
        // Only the source's location is kept in onSdCard; the target is checked again where it
        // matters.
        boolean onSdCard = isOnSdCard(context, source);
        // When both are internal a plain rename is tried first. It fails across file systems or
        // onto an existing target, and the code then falls through to copy and delete.
        if (!onSdCard && !isOnSdCard(context, target) && source.renameTo(target)) {
            return true;
        }
        // The tree's move keeps the name, as a paste does.
        if (onSdCard && isOnSdCard(context, target) && Build.VERSION.SDK_INT >= 24 && source.getName().equals(target.getName())) {
            // moveDocument needs the source's parent as well as the new parent. A null result or
            // an exception falls through to copy and delete rather than failing the move.
            try {
                if (DocumentsContract.moveDocument(context.getContentResolver(), getDocumentUri(context, source),
                        getDocumentUri(context, source.getParentFile()), getDocumentUri(context, target.getParentFile())) != null) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The source is deleted only after the whole copy succeeded, so a failed copy never loses
        // it.
        if (!copyFile(source, target, context)) {
            return false;
        }
        // Times are copied before the delete, while the source still exists to read them from.
        keepTimes(source, target);
        return deleteFile(context, source);
    }

    /**
     * Walks the source tree alongside the target, pairing entries by name, so the target must
     * already mirror the source. listFiles is null for a plain file, which ends the recursion.
     */
    private static void keepTimes(File source, File target) {
        File[] children = source.listFiles();
        if (children != null) {
            for (File child : children) {
                keepTimes(child, new File(target, child.getName()));
            }
        }
        target.setLastModified(source.lastModified());
    }

    /**
     * The new document is made inside the parent's document, found through the tree, under the
     * file's bare name.
     */
    private static Uri createDocument(Context context, File file, String mimeType) throws Exception {
        return DocumentsContract.createDocument(context.getContentResolver(), getDocumentUri(context, file.getParentFile()), mimeType, file.getName());
    }

    /**
     * The document of a path under the SD card root, found by walking the granted tree from its top
     * one name at a time; null without a tree or when a name is not found.
     */
    private static Uri getDocumentUri(Context context, File file) {
        // An empty saved string means no tree was ever granted.
        String saved = FilePrefs.getSdCardTreeUri(context);
        if (saved.equals("")) {
            return null;
        }
        Uri tree = Uri.parse(saved);
        // The walk starts at the tree's top document, so the tree must be the card root for the
        // relative path below to line up.
        String documentId = DocumentsContract.getTreeDocumentId(tree);
        // The path relative to the card root is split on "/". With root "/storage/card", the path
        // "/storage/card/DCIM/a.jpg" gives "", "DCIM" and "a.jpg", and the empty first part is
        // skipped.
        for (String name : file.getPath().substring(getStoragePath(context).length()).split("/")) {
            if (name.equals("")) {
                continue;
            }
            // Each step lists the children of the current document and looks for one whose display
            // name matches the next part exactly, case included.
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId);
            String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
            String childId = null;
            // A documents provider answers the Bundle form of query (API 26) itself; older releases
            // have only the five-argument form.
            try (Cursor cursor = Build.VERSION.SDK_INT >= 26 ? context.getContentResolver().query(children, projection, null, null)
                    : context.getContentResolver().query(children, projection, null, null, null)) {
                // The loop stops at the first match. A null cursor or a failed query leaves
                // childId null.
                while (childId == null && cursor != null && cursor.moveToNext()) {
                    if (name.equals(cursor.getString(1))) {
                        childId = cursor.getString(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any part that is not found ends the walk with null, which callers read as no access.
            if (childId == null) {
                return null;
            }
            documentId = childId;
        }
        // For the card root itself the loop does nothing, and the tree's own document is returned.
        return DocumentsContract.buildDocumentUriUsingTree(tree, documentId);
    }

    /**
     * Adds the files under dir, at any depth, whose MIME type starts with kind.
     */
    public static void findFiles(File dir, String kind, ArrayList<File> found) {
        // listFiles is null for an unreadable folder or a non-folder, and nothing is added then.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Folders are recursed into whatever their name. kind is matched as a prefix, so
            // "video" accepts "video/mp4".
            String mimeType = getMimeType(file.getPath());
            if (file.isDirectory()) {
                findFiles(file, kind, found);
            } else if (mimeType != null && mimeType.startsWith(kind)) {
                found.add(file);
            }
        }
    }

    /**
     * Opens the file in an app the user picks.
     */
    public static void openFile(Context context, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The provider authority is <package>.provider; a file outside the paths that provider
        // shares makes getUriForFile throw.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), mimeType);
        // The read grant lets the chosen app open the content URI without holding a storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Open with"));
    }

    /**
     * Shares the files through the FileProvider as the given MIME type.
     */
    public static void shareFiles(Activity activity, ArrayList<File> files, String type) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        }
        // EXTRA_STREAM carries the whole list under one type, so a mixed selection needs a broad
        // type.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Hands the files to the storage screen (type=CopyMove), which asks where to paste them:
     * AppState.isCopy is the copy flag, AppState.selectionOnSdCard tells that one is on the SD card.
     */
    public static void startCopyMove(Activity activity, ArrayList<File> files, boolean copy) {
        // The selection travels through the shared AppState fields rather than the intent. They
        // must be set before startActivity, and the next call overwrites them.
        AppState.isCopy = copy;
        // The flag is reset first and then ORed over every file, so it ends true when at least one
        // file is on the card.
        AppState.selectionOnSdCard = false;
        for (File file : files) {
            AppState.selectionOnSdCard |= isOnSdCard(activity, file);
        }
        AppState.selectedFiles = files;
        activity.startActivity(new Intent(activity, StorageActivity.class).putExtra("type", "CopyMove"));
    }

    /**
     * Keeps the SD card tree that the picker of checkPermission (request 300) returned.
     */
    public static void saveSdCardTree(Activity activity, Intent data) {
        // Without takePersistableUriPermission the grant would end with the process. Only the read
        // and write bits may be passed, hence the mask. A failure is logged, and the saved URI is
        // kept.
        FilePrefs.saveSdCardTreeUri(activity, data.getData().toString());
        try {
            activity.getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether to delete; yes runs onYes, no closes the question.
     */
    public static void confirmDelete(Context context, CharSequence yes, CharSequence no, DialogInterface.OnClickListener onYes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The question cannot be cancelled, so the back key does nothing and the user must pick
        // one of the two buttons.
        builder.setMessage("Are you sure do you want to delete it?").setCancelable(false);
        builder.setPositiveButton(yes, onYes);
        builder.setNegativeButton(no, new DialogInterfaceDismissListener());
        builder.show();
    }

    /**
     * Asks for an archive name for FileUtils.compress, which zips into the Compressed folder.
     */
    public static void showCompressDialog(Context context, Consumer<String> onName) {
        // Checks names against the same folder that compress writes to.
        showCompressDialog(context, compressFolder(context), onName);
    }

    /** <storage>/<app name>/<compress_file>, where compress writes its zips. */
    public static File compressFolder(Context context) {
        // Built on the shared external storage root, not on the app's private folder.
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + "/" + context.getString(R.string.compress_file));
    }

    /**
     * Asks for an archive name; OK passes a non-empty one that folder has no zip of to onName.
     */
    public static void showCompressDialog(Context context, File folder, Consumer<String> onName) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        AppCompatEditText name = (AppCompatEditText) DialogBuilder.setUp(Color.TRANSPARENT, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_compress, true), dialog, Gravity.CENTER, R.id.edt_file_name);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name, or one whose zip already exists, keeps the dialog open with a
                // toast. Only a valid name closes it and is passed on, without the .zip suffix.
                if (EmptyTextChecker.isEmpty(name)) {
                    Toast.makeText(context, R.string.zip_validation, Toast.LENGTH_SHORT).show();
                } else if (new File(folder, name.getText() + ".zip").exists()) {
                    Toast.makeText(context, "File name already use", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    onName.accept(name.getText().toString());
                }
            }
        });
        dialog.show();
    }

    /**
     * Zips the files into <storage>/<app name>/<compress_file>/<name>.zip on a worker thread: one
     * file as it is, several through a staging folder named after the zip. The other screens hear
     * of the new zip (ScanResult); done runs on the UI thread at the end.
     */
    public static void compress(Activity activity, ArrayList<File> files, String name, Runnable done) {
        // The folder is created and the paths fixed on the calling thread; the copy and the zip
        // happen on the new thread.
        File dir = compressFolder(activity);
        dir.mkdirs();
        File zip = new File(dir, name + ".zip");
        // The staging folder .ZIP sits one level above the Compressed folder, so it is never
        // listed among the zips.
        File staging = new File(dir.getParentFile(), ".ZIP");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A single file is zipped in place. files.get(0) requires a non-empty list.
                File source = files.get(0);
                try {
                    if (files.size() != 1) {
                        // Several files are copied into .ZIP/<name> so that the zip's top entry is
                        // <name>. Zipping a and b as "pack" yields pack/a and pack/b.
                        source = new File(staging, name);
                        source.mkdirs();
                        for (File file : files) {
                            copyFile(file, new File(source, file.getName()), activity);
                        }
                    }
                    ZipHelper.zipFolder(source.getPath(), zip.getPath());
                    // The toast and ScanResult are posted on the UI thread, and only after
                    // zipFolder returned without an exception.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Compress file successfully", Toast.LENGTH_SHORT).show();
                            EventBus.getInstance().post(new ScanResult(zip.getPath()));
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This runs after success and after an IOException. For a single file the staging
                // folder may not exist, and the delete then just returns false.
                deleteFile(activity, staging);
                // done also runs after an IOException, so the caller can end its progress state
                // either way.
                activity.runOnUiThread(done);
            }
        }).start();
    }

    /**
     * The more menu of a selection (storage_more_menu): rename and details, offered for one item only.
     */
    public static void showMoreMenu(Context context, View anchor, int count, Runnable rename, Runnable details) {
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.getMenuInflater().inflate(R.menu.storage_more_menu, popup.getMenu());
        // Rename and details are shown only when exactly one item is selected; other items stay as
        // inflated.
        MenuHelper.setItemsVisible(popup, R.id.menu_rename, count == 1, R.id.menu_details, count == 1);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_rename) {
                    rename.run();
                } else if (item.getItemId() == R.id.menu_details) {
                    details.run();
                }
                // Returning true marks every click as handled, including items not acted on here.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Lets the option of the bottom bar be tapped, or greys it and blocks taps, as the document
     * tabs do.
     */
    public static void enableOption(View option, ImageView icon, TextView label, boolean enabled) {
        option.setClickable(enabled);
        option.setEnabled(enabled);
        // One color tints both the icon and the label: black when enabled, invisible_color
        // otherwise.
        int color = ColorHelper.getColor(option.getContext(), enabled ? R.color.black : R.color.invisible_color);
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        label.setTextColor(color);
    }

    /**
     * The rename dialog with the file's name filled in; OK gets the listener that okListener makes
     * for the name field and the dialog.
     */
    public static void showRenameDialog(Context context, File file, BiFunction<AppCompatEditText, Dialog, View.OnClickListener> okListener) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        AppCompatEditText name = (AppCompatEditText) DialogBuilder.setUp(Color.TRANSPARENT, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename, true), dialog, Gravity.CENTER, R.id.edt_file_name);
        // The full name is prefilled, extension included.
        name.setText(file.getName());
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelClickListener(dialog));
        // okListener is called once, right here, with the field and the dialog. The listener it
        // returns decides the validation and when to dismiss.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(okListener.apply(name, dialog));
        dialog.show();
    }

    /**
     * Tells that the new name is taken already.
     */
    public static void showSameNameDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        // Both buttons only close the dialog.
        DialogBuilder.setUp(Color.TRANSPARENT, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_same_name_validation, true), dialog, Gravity.CENTER, R.id.btn_ok)
                .setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    /**
     * The details dialog with the file's name, format, time, size and path; OK closes it. The
     * caller fills the resolution and duration rows and shows it.
     */
    public static Dialog detailsDialog(Context context, File file, String format) {
        Dialog dialog = new Dialog(context, R.style.WideDialog);
        DialogBuilder.setUp(Color.TRANSPARENT, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_details, true), dialog, Gravity.BOTTOM, R.id.btn_ok)
                .setOnClickListener(new DialogCloseClickListener(dialog));
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(file.getName());
        ((TextView) dialog.findViewById(R.id.txt_format)).setText(format);
        ((TextView) dialog.findViewById(R.id.txt_time)).setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(file.lastModified()));
        ((TextView) dialog.findViewById(R.id.txt_file_size)).setText(Formatter.formatShortFileSize(context, file.length()));
        ((TextView) dialog.findViewById(R.id.txt_path)).setText(file.getPath());
        // Returned unshown, so the caller can fill the remaining rows first. The time uses the
        // default locale and time zone on a 12-hour clock with AM/PM, and the size is shortened by
        // Formatter.
        return dialog;
    }
}
