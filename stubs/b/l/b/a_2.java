// Stand-in for AndroidX DocumentFile (minified b.l.b.a_2), tree-backed: j = fromTreeUri, k = getName,
// n = getUri. Every call goes through DocumentsContract to the documents provider behind the URI.
package b.l.b;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final Context context;
    private final Uri uri;

    private a_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static a_2 j(Context context, Uri treeUri) {
        List<String> segments = treeUri.getPathSegments();
        String documentId = segments.size() >= 4 ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new a_2(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public Uri n() {
        return uri;
    }

    public String k() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryString(DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    public a_2 createDirectory(String displayName) {
        return createFile(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }

    public a_2 createFile(String mimeType, String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return created == null ? null : new a_2(context, created);
        } catch (Exception e) {
            return null;
        }
    }

    public a_2[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        List<a_2> files = new ArrayList<>();
        try (Cursor c = resolver.query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, (Bundle) null, null)) {
            while (c != null && c.moveToNext()) {
                files.add(new a_2(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            // A provider that fails the query lists nothing, as the library does.
        }
        return files.toArray(new a_2[0]);
    }

    public a_2 findFile(String displayName) {
        for (a_2 file : listFiles()) {
            if (displayName.equals(file.k())) {
                return file;
            }
        }
        return null;
    }

    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }

    private String queryString(String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, (Bundle) null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
