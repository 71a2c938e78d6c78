/*
 * Walks internal storage and any SD card path FileUtils reports, making a FileItem for each file
 * whose path ends with a given extension. run does this walk off the UI thread and hands the list
 * to TextFragment on the UI thread. PptLoadFilesTask reuses scan for its own tab. Favourites are
 * read once per scan and matched by exact path.
 */
package callbacks;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import model.FileItem;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;

/**
 * Loads a text-shaped tab on a worker thread: every file on internal storage and the SD card whose
 * path ends with one of the tab's extensions. The list reaches the tab on the UI thread, where it
 * is shown and sorted by the saved order.
 */
public final class TextLoader implements Runnable {
    public final TextFragment fragment;

    public TextLoader(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<FileItem> found = scan(fragment.getActivity(), fragment.textExtensions);
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The found items are appended to whatever files already holds, then the list is
                // shown and sorted by the saved code.
                fragment.files.addAll(found);
                fragment.showFiles();
                fragment.sortFiles(FilePrefs.getSortOrder(fragment.getActivity()));
            }
        });
    }

    public static ArrayList<FileItem> scan(Context context, String[] extensions) {
        ArrayList<FileItem> found = new ArrayList<>();
        ArrayList<String> favourites = FilePrefs.getFavouriteList(context);
        collect(Environment.getExternalStorageDirectory(), extensions, favourites, found);
        String sdCard = FileUtils.getStoragePath(context);
        // An empty path from getStoragePath skips the second walk, so only internal storage is
        // searched.
        if (!sdCard.equals("")) {
            collect(new File(sdCard), extensions, favourites, found);
        }
        return found;
    }

    /**
     * The match is on the path's end, case-sensitive, as in the tabs' scan handlers.
     */
    public static void collect(File dir, String[] extensions, ArrayList<String> favourites, ArrayList<FileItem> found) {
        // listFiles gives null for a folder it cannot read or a path that is no folder. That
        // branch is skipped instead of ending the whole walk.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            // Subfolders are walked at once, so their matches land in found before the later
            // entries of this folder.
            if (file.isDirectory()) {
                collect(file, extensions, favourites, found);
                continue;
            }
            for (String extension : extensions) {
                // The break stops at the first matching extension, so with {".txt", "txt"} the
                // file "a.txt" is still added only once.
                if (file.getPath().endsWith(extension)) {
                    FileItem item = new FileItem();
                    item.name = file.getName();
                    item.path = file.getPath();
                    item.size = file.length();
                    item.lastModified = file.lastModified();
                    item.type = FileUtils.getMimeType(file.getPath());
                    // contains compares the full path against each saved favourite, one by one.
                    item.favourite = favourites.contains(file.getPath());
                    found.add(item);
                    break;
                }
            }
        }
    }
}
