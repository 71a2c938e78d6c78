/*
 * Exercises FileUtils copy, move, rename and delete, and the ZipHelper round trip, under
 * Robolectric. It covers both the emulated internal storage and a removable volume backed by a
 * temporary directory. setUp registers that volume with the shadow StorageManager and with
 * TestDocumentsProvider before every test, so each test starts with an empty card. sdOps depends
 * on its order: card writes are first shown to fail, and only after a tree URI is saved in
 * FilePrefs do the card copies, moves, renames and deletes run.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.filemanager.FilePrefs;
import app.filemanager.FileUtils;
import archive.ZipHelper;

@RunWith(RobolectricTestRunner.class)
public class FileOpsTest {

    Application app;
    File internal;
    File sd;

    @Before public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        internal = Environment.getExternalStorageDirectory();
        // A new temporary directory per test is the card's root, so files written by one test
        // never show up in another.
        sd = Files.createTempDirectory("sd").toFile();
        StorageManager sm = app.getSystemService(StorageManager.class);
        // Mounted and removable, so FileUtils treats it as the card; sdOps expects getStoragePath
        // to return this directory.
        Shadows.shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("sd", sd, "SD", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        TestDocumentsProvider.register(sd);
    }

    /**
     * Creates missing parent folders first, so callers can write nested paths such as x/sub/b.txt
     * directly; it uses the platform charset, as read below does.
     */
    void write(File f, String s) throws Exception { f.getParentFile().mkdirs(); try (FileOutputStream o = new FileOutputStream(f)) { o.write(s.getBytes()); } }
    String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath())); }

    @Test public void internalOps() throws Exception {
        File a = new File(internal, "x/a.txt"); write(a, "hello");
        File dir = new File(internal, "x/sub"); write(new File(dir, "b.txt"), "bee");
        new File(internal, "y").mkdirs();
        assertTrue(FileUtils.copyFile(a, new File(internal, "y/a.txt"), app));
        assertEquals("hello", read(new File(internal, "y/a.txt")));
        // Copying a folder copies its contents: y/sub/b.txt must exist afterwards.
        assertTrue(FileUtils.copyFile(dir, new File(internal, "y/sub"), app));
        assertEquals("bee", read(new File(internal, "y/sub/b.txt")));
        assertTrue(FileUtils.moveFile(a, new File(internal, "y/m.txt"), app));
        assertFalse(a.exists()); assertEquals("hello", read(new File(internal, "y/m.txt")));
        assertTrue(FileUtils.renameFile(app, new File(internal, "y/m.txt"), "r.txt"));
        assertTrue(new File(internal, "y/r.txt").exists());
        // y still holds sub/b.txt and r.txt here, so the delete has to remove a non-empty folder.
        assertTrue(FileUtils.deleteFile(app, new File(internal, "y")));
        assertFalse(new File(internal, "y").exists());
        // The extension match ignores case, so .TXT still maps to text/plain.
        assertEquals("text/plain", FileUtils.getMimeType("/a/b.TXT"));
        assertEquals("application/pdf", FileUtils.getMimeType("/a/b.pdf"));
        // A name with no dot gives an empty extension, not null.
        assertEquals("", FileUtils.getExtension("README"));
    }

    @Test public void sdOps() throws Exception {
        assertEquals(sd.getPath(), FileUtils.getStoragePath(app));
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        File onSd = new File(sd, "docs/a.txt"); write(onSd, "sd");
        // Without a saved tree URI, a card path yields 2 and opens a dialog. Its OK button
        // launches the system folder picker with request code 300 and closes the dialog.
        assertEquals(2, FileUtils.checkPermission(onSd, act));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(tech.norrolor.install.apps.to.sd.R.id.btn_ok).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult r = Shadows.shadowOf(act).getNextStartedActivityForResult();
        assertEquals(300, r.requestCode); assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", r.intent.getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A path on internal storage yields 1 even though no tree is saved.
        assertEquals(1, FileUtils.checkPermission(new File(internal, "q"), act));
        // With no tree URI the card file cannot be deleted and stays in place.
        assertFalse(FileUtils.deleteFile(app, onSd));
        assertTrue(onSd.exists());
        // The card writes below rely on this saved tree URI; with it, the same card path now
        // yields 1.
        FilePrefs.saveSdCardTreeUri(app, DocumentsContract.buildTreeDocumentUri("test.documents", "primary:").toString());
        assertEquals(1, FileUtils.checkPermission(onSd, act));
        // copy internal -> sd
        File a = new File(internal, "z/a.txt"); write(a, "hello");
        File folder = new File(internal, "z/f"); write(new File(folder, "c.txt"), "cee");
        assertTrue(FileUtils.copyFile(a, new File(sd, "docs/b.txt"), app));
        assertEquals("hello", read(new File(sd, "docs/b.txt")));
        assertTrue(FileUtils.copyFile(folder, new File(sd, "docs/f"), app));
        assertEquals("cee", read(new File(sd, "docs/f/c.txt")));
        // move internal -> sd, sd -> internal and on sd: each keeps the file's time
        long time = 1_600_000_000_000L;
        // A fixed timestamp on the source; each move below must carry it to the target, whether it
        // goes onto the card, back off it, or between folders on it.
        a.setLastModified(time);
        assertTrue(FileUtils.moveFile(a, new File(sd, "docs/m.txt"), app));
        assertFalse(a.exists()); assertEquals("hello", read(new File(sd, "docs/m.txt")));
        assertEquals(time, new File(sd, "docs/m.txt").lastModified());
        assertTrue(FileUtils.moveFile(new File(sd, "docs/m.txt"), new File(internal, "z/back.txt"), app));
        assertFalse(new File(sd, "docs/m.txt").exists());
        assertEquals(time, new File(internal, "z/back.txt").lastModified());
        // rename on sd
        assertTrue(FileUtils.renameFile(app, new File(sd, "docs/b.txt"), "c.txt"));
        assertTrue(new File(sd, "docs/c.txt").exists()); assertFalse(new File(sd, "docs/b.txt").exists());
        new File(sd, "docs/c.txt").setLastModified(time);
        assertTrue(FileUtils.moveFile(new File(sd, "docs/c.txt"), new File(sd, "c.txt"), app));
        assertFalse(new File(sd, "docs/c.txt").exists()); assertEquals(time, new File(sd, "c.txt").lastModified());
        // delete on sd
        assertTrue(FileUtils.deleteFile(app, new File(sd, "docs/f")));
        assertFalse(new File(sd, "docs/f").exists());
        assertTrue(FileUtils.deleteFile(app, onSd));
        assertFalse(onSd.exists());
    }

    @Test public void zip() throws Exception {
        File dir = new File(internal, "zz/pack"); write(new File(dir, "one.txt"), "1"); write(new File(dir, "two.txt"), "2");
        // The archive is written beside the folder, not inside it, so zipping never meets its own
        // output.
        ZipHelper.zipFolder(dir.getPath(), internal + "/zz/pack.zip");
        ZipHelper.unzip(internal + "/zz/pack.zip", internal + "/out");
        // Entries keep the folder name as their top level: unzipping into out yields
        // out/pack/one.txt.
        assertEquals("1", read(new File(internal, "out/pack/one.txt")));
        assertEquals("2", read(new File(internal, "out/pack/two.txt")));
    }
}
