// Stand-in for AndroidX FileProvider: serves files under the roots of the paths xml that the
// provider's android.support.FILE_PROVIDER_PATHS meta-data names (external-path and root-path) as
// content://<authority>/<root>/<path>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {

    /** The named roots of the paths xml of the provider with this authority. */
    private static Map<String, File> roots(Context context, String authority) {
        Map<String, File> roots = new LinkedHashMap<>();
        PackageManager manager = context.getPackageManager();
        // Read from the xml on every call; the library caches each authority's roots.
        try (XmlResourceParser xml = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(manager, "android.support.FILE_PROVIDER_PATHS")) {
            // Missing meta-data ends in a NullPointerException here, where the library throws
            // IllegalArgumentException.
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                String tag = type == XmlPullParser.START_TAG ? xml.getName() : "";
                // Other tags, which the library maps to app directories such as files-path, add no
                // root here.
                File base = tag.equals("root-path") ? new File("/") : tag.equals("external-path") ? Environment.getExternalStorageDirectory() : null;
                if (base != null) {
                    roots.put(xml.getAttributeValue(null, "name"), new File(base, xml.getAttributeValue(null, "path")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String bestRoot = null;
        String bestPath = null;
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            // Without its trailing slash: the device root "/" is "".
            String rootPath = canonical(root.getValue()).replaceFirst("/$", "");
            if ((path.equals(rootPath) || path.startsWith(rootPath + "/"))
                    && (bestPath == null || rootPath.length() > bestPath.length())) {
                bestRoot = root.getKey();
                bestPath = rootPath;
            }
        }
        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String relative = path.equals(bestPath) ? "" : path.substring(bestPath.length() + 1);
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/" + Uri.encode(bestRoot) + "/" + Uri.encode(relative, "/")).build();
    }

    private File fileFor(Uri uri) {
        String path = uri.getPath();
        int split = path.indexOf('/', 1);
        String rootName = split < 0 ? path.substring(1) : path.substring(1, split);
        File root = roots(getContext(), uri.getAuthority()).get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        // No canonical check is made here; the library throws SecurityException for a path that
        // resolves outside its root.
        return split < 0 ? root : new File(root, path.substring(split + 1));
    }

    @Override
    public boolean onCreate() {
        // The library's attachInfo also throws SecurityException if the provider is exported or
        // does not grant URI permissions; this stub keeps the framework's attachInfo.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        if (projection == null) {
            projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        // Columns other than these two stay, holding null; the library leaves them out.
        for (int col = 0; col < projection.length; col++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[col])) {
                row[col] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[col])) {
                row[col] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }
}
