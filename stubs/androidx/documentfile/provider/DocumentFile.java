// Stand-in for AndroidX DocumentFile, tree-backed: every call goes through DocumentsContract to the
// documents provider behind the URI.
package androidx.documentfile.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public class DocumentFile {
    private final Context context;
    private final Uri uri;

    private DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        List<String> segments = treeUri.getPathSegments();
        // A URI with four or more path segments is read as naming a document inside the tree,
        // while AndroidX DocumentFile decides this with DocumentsContract.isDocumentUri, which
        // also checks the path layout and the provider.
        String documentId = segments.size() >= 4 ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryString(DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    public DocumentFile createDirectory(String displayName) {
        return createFile(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }

    public DocumentFile createFile(String mimeType, String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return created == null ? null : new DocumentFile(context, created);
        } catch (Exception e) {
            return null;
        }
    }

    public DocumentFile[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        List<DocumentFile> files = new ArrayList<>();
        try (Cursor c = resolver.query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, (Bundle) null, null)) {
            while (c != null && c.moveToNext()) {
                files.add(new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            // A provider that fails the query lists nothing, as the library does.
        }
        return files.toArray(new DocumentFile[0]);
    }

    public DocumentFile findFile(String displayName) {
        for (DocumentFile file : listFiles()) {
            if (displayName.equals(file.getName())) {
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
