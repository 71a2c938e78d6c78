/*
 * Writes and reads zip archives with java.util.zip streams. zipFolder walks a file or folder depth
 * first through addEntry, writing one entry per folder and per file under the top name. unzip does
 * the reverse, recreating folders and files under a destination. copy is the byte pump both use,
 * and it also serves plain file copies.
 */
package archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Writes and extracts zip archives. An archived folder keeps its own name as the top entry, so
 * zipping "notes" holds "notes/a.txt".
 */
public final class ZipHelper {

    public static void zipFolder(String sourcePath, String zipPath) throws IOException {
        File source = new File(sourcePath);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // Starting from source.getName() makes the folder itself the top entry; a single file
            // becomes one entry named after it.
            addEntry(zip, source, source.getName());
        }
    }

    private static void addEntry(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            // Folder entries end in "/" so readers treat them as folders, and they are closed at
            // once because they carry no data.
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            for (File child : file.listFiles()) {
                // Entry names are always joined with "/", whatever the platform separator.
                addEntry(zip, child, name + "/" + child.getName());
            }
            return;
        }
        // A file's data is written between putNextEntry and closeEntry. Each input stream is
        // closed after its file while the zip stays open.
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, zip);
        }
        zip.closeEntry();
    }

    /**
     * Extracts every entry of the archive under destinationPath, creating folders as needed.
     */
    public static void unzip(String zipPath, String destinationPath) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(destinationPath, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Entries may arrive without their folder entries, so each file's parent folder is
                // made first.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // copy reads the ZipInputStream only to the end of the current entry, where
                    // read returns -1.
                    copy(zip, out);
                }
            }
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Only the bytes actually read are written, since the last read is usually short. The
        // streams are neither flushed nor closed here; the caller owns them.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
