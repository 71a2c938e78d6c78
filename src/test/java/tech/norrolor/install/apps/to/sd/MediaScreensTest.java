/*
 * Drives the APK, audio and image screens under Robolectric against real files written to external
 * storage. The tests cover listing, selection, share, favourite, rename, delete, compress, sort,
 * copy, move and scan updates. Each test creates its files with make and opens a screen with open,
 * which waits for loading to end. It then acts through click and menu, which idle the main looper
 * so posted UI work has run before any assertion. Work that runs off the main thread is awaited
 * with waitUntil. EventBus and AppState hold static state that outlives one test, so reset clears
 * it before each test.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.ScanResult;
import model.FileItem2;
import tech.norrolor.install.apps.to.sd.App.activity.ApkActivity;
import tech.norrolor.install.apps.to.sd.App.activity.AudioActivity;
import tech.norrolor.install.apps.to.sd.App.activity.ImageActivity;
import tech.norrolor.install.apps.to.sd.App.activity.MediaActivity;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;

/** The APK, audio and image screens, on files the tests make. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @Before
    public void reset() {
        // Static fields survive between tests, so the bus and the selection are cleared here.
        // Without this, an earlier test's selection or copy mode could steer this test's paste and
        // delete paths.
        EventBus.instance = null;
        AppState.selectedFiles = new ArrayList<>();
        AppState.isCopy = AppState.selectionOnSdCard = false;
    }

    @Test
    public void apkScreenListsApksInstallsOnTapAndShowsDetails() throws Exception {
        // commonActions renames and deletes a.apk, and it never lists song.mp3. Both APKs are real
        // packages copied by make, so the list can load an icon for the one that is left.
        ApkActivity screen = commonActions(ApkActivity.class, "a.apk", "b.apk", "song.mp3");
        assertNotNull(screen.apkList.get(0).icon);
        // The one left is "b.apk": a tap hands it to the package installer.
        screen.recyclerView.getChildAt(0).performClick();
        // The started activity carries the install intent inside EXTRA_INTENT, as a chooser does,
        // so the action and type are read from that inner intent.
        Intent install = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // make placed b.apk under Download, so the details dialog must show that full path.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/b.apk");
        screen.recyclerView.getChildAt(0).performLongClick();
        Dialog details = menu(screen, R.id.menu_details);
        assertEquals("b.apk", text(details, R.id.txt_title));
        assertEquals(apk.getPath(), text(details, R.id.txt_path));
        // The size is formatted with the same Formatter and context the screen uses, so rounding
        // and units match exactly.
        assertEquals(Formatter.formatShortFileSize(screen, apk.length()), text(details, R.id.txt_file_size));
        assertEquals("application/vnd.android.package-archive", text(details, R.id.txt_format));
    }

    @Test
    public void apkListFollowsScansAndSkipsFilesThatAreNoApk() throws Exception {
        ApkActivity screen = open(ApkActivity.class);
        // No files have been made yet, so the list starts empty and the empty view is showing.
        assertEquals(View.VISIBLE, screen.llEmpty.getVisibility());
        File apk = make("Download/new.apk");
        // This result names notes.zip as its path but carries new.apk in files, and the assertion
        // below shows that only the APK gets listed.
        ScanResult added = new ScanResult(make("notes.zip").getPath());
        added.files.add(apk);
        EventBus.getInstance().post(added);
        // Bus posts reach the screen through the main looper, so idling it delivers them before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("new.apk"), names(screen));
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());

        ScanResult removed = new ScanResult(apk.getPath());
        // A result marked with type 3 that carries the APK in paths, once delivered, leaves the
        // list empty.
        removed.type = 3;
        removed.paths = new ArrayList<>(Arrays.asList(apk.getPath()));
        EventBus.getInstance().post(removed);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.apkList.isEmpty());
    }

    @Test
    public void audioScreenCompressesTheSelectionToANamedZip() throws Exception {
        // commonActions leaves b.mp3 in Download. c.mp3 is made after that screen has loaded, so a
        // second screen is opened to list both files.
        commonActions(AudioActivity.class, "a.mp3", "b.mp3", "pic.png");
        make("Music/c.mp3");
        AudioActivity screen = open(AudioActivity.class);
        // names also asserts one row per item, so both files really are on screen.
        assertEquals(Arrays.asList("b.mp3", "c.mp3"), names(screen));
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen, R.id.ll_check_all);
        // A long press starts selection with one row, and check-all extends it to both rows before
        // compress.
        click(screen, R.id.lout_compress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("tunes.mp3");
        dialog.findViewById(R.id.btn_ok).performClick();
        File zip = new File(screen.folderPath, "tunes.zip");
        // Compression finishes only when the bottom bar hides, so the zip is opened after that
        // point and never while it is still being written.
        waitUntil(() -> screen.llBottomOption.getVisibility() == View.GONE);
        try (ZipFile entries = new ZipFile(zip)) {
            assertNotNull(entries.getEntry("tunes/b.mp3"));
            assertNotNull(entries.getEntry("tunes/c.mp3"));
        }
        // No file named .ZIP may exist two levels above the archive.
        assertFalse(new File(zip.getParentFile().getParent(), ".ZIP").exists());

        // The same name again is refused and the dialog stays.
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen, R.id.lout_compress);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("tunes");
        // tunes.zip now exists, so the same base name is refused at OK.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void audioListFollowsTheSortDialog() throws Exception {
        // The two modification times are far apart, so a time sort cannot tie. a.mp3 is the older
        // file.
        make("a.mp3").setLastModified(1_000_000_000_000L);
        make("b.mp3").setLastModified(1_600_000_000_000L);
        AudioActivity screen = open(AudioActivity.class);
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), names(screen));
        click(screen, R.id.iv_more);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.radio_Time_Asc).performClick();
        sort.findViewById(R.id.radio_descending).performClick();
        // Choosing time and descending stores sort order 5 in FilePrefs, and the newer b.mp3 moves
        // to the top.
        sort.findViewById(R.id.btn_done).performClick();
        assertEquals(5, FilePrefs.getSortOrder(screen));
        assertEquals(Arrays.asList("b.mp3", "a.mp3"), names(screen));
        click(screen, R.id.iv_more);
        sort = ShadowDialog.getLatestDialog();
        // Switching only the direction back to ascending puts a.mp3 first again.
        sort.findViewById(R.id.radio_ascending).performClick();
        sort.findViewById(R.id.btn_done).performClick();
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), names(screen));
    }

    @Test
    public void imageScreenHandsTheSelectionToTheStorageScreenToCopy() throws Exception {
        // commonActions leaves y.jpg in Download. doc.txt has another kind's extension and is
        // never listed.
        ImageActivity screen = commonActions(ImageActivity.class, "x.png", "y.jpg", "doc.txt");
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // Pictures must exist before the storage screen loads, or it would have no row to pick as
        // the target.
        pictures.mkdirs();
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen, R.id.lout_copy);
        // Copy ends selection mode and starts the storage screen.
        assertEquals(View.GONE, screen.loutSelected.getVisibility());
        Intent paste = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(StorageActivity.class.getName(), paste.getComponent().getClassName());
        // The storage screen is built from the very intent the image screen started, so it gets
        // whatever that intent passes for the paste.
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, paste).setup().get();
        int at = 0;
        while (!storage.files.get(at).name.equals("Pictures")) at++;
        storage.recyclerView.getChildAt(at).performClick();
        // lout_past runs the paste into the opened folder, and the storage screen finishing marks
        // the end of the copy.
        storage.findViewById(R.id.lout_past).performClick();
        waitUntil(storage::isFinishing);
        assertTrue(new File(pictures, "y.jpg").exists());
        // A copy leaves the source file in Download.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/y.jpg").exists());
    }

    @Test
    public void aPictureOnTheSdCardIsListedAndDeletesOnceItsTreeIsGranted() throws Exception {
        // The picture is written into the directory TestDocumentsProvider.mountCard returns, and
        // the image screen lists it from there.
        File picture = new File(TestDocumentsProvider.mountCard(), "sdpic.png");
        Files.write(picture.toPath(), new byte[]{1});
        ImageActivity screen = open(ImageActivity.class);
        assertEquals(Arrays.asList("sdpic.png"), names(screen));
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen, R.id.lout_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete before the tree grant leaves the file on the card.
        assertTrue(picture.exists());
        // Once the grant is given the file is deleted, and the list emptying marks the end of that
        // work.
        TestDocumentsProvider.grantThroughDialog(screen);
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() { return screen.items().isEmpty(); }
        });
        assertFalse(picture.exists());
    }

    /** Native graphics, as the start runs the app: a decode of a stale row's path would create the file again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureMovedThroughTheStorageScreenLeavesItsPlaceAndShowsInItsNewOne() throws Exception {
        // Only y.jpg exists, so row 0 is that picture.
        make("Download/y.jpg");
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        ImageActivity screen = open(ImageActivity.class);
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen, R.id.lout_move);
        // Move starts the storage screen, which is built from that same intent.
        final StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        int at = 0;
        while (!storage.files.get(at).name.equals("Pictures")) at++;
        storage.recyclerView.getChildAt(at).performClick();
        storage.findViewById(R.id.lout_past).performClick();
        waitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return storage.isFinishing();
            }
        });
        assertEquals(Arrays.asList("y.jpg"), names(screen));
        // After the move, the image screen's row points at the Pictures path, and the Download
        // copy is gone.
        assertEquals(new File(pictures, "y.jpg").getPath(), screen.imageList.get(0).path);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/y.jpg").exists());
    }

    /**
     * Lists the two files of the screen's kind only; selects all; shares; favourites; renames the
     * first to another extension (the warning's OK closes both dialogs); deletes it. The second is
     * left, selected nowhere.
     */
    private <T extends MediaActivity> T commonActions(Class<T> type, String first, String second, String other) throws Exception {
        // first sits at the storage root and second under Download. The expected list below puts
        // first ahead of second.
        make(first);
        // other has another kind's extension, so it must be left out of the list.
        make("Download/" + other);
        make("Download/" + second);
        T screen = open(type);
        assertEquals(Arrays.asList(first, second), names(screen));

        screen.recyclerView.getChildAt(0).performLongClick();
        // A long press selects one row and shows the count.
        assertEquals("1 selected", screen.txtSelect.getText().toString());
        click(screen, R.id.ll_check_all);
        assertEquals("2 selected", screen.txtSelect.getText().toString());
        assertEquals(View.VISIBLE, screen.ivCheckAll.getVisibility());
        click(screen, R.id.lout_send);
        // Share starts an activity that wraps a SEND_MULTIPLE intent holding one stream for each
        // selected file.
        Intent share = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        click(screen, R.id.ll_favourite);
        // Favourites are stored as full paths, so the check builds first's absolute path.
        assertTrue(FilePrefs.getFavouriteList(screen).contains(new File(Environment.getExternalStorageDirectory(), first).getPath()));
        // Favouriting ends selection mode.
        assertEquals(View.GONE, screen.loutSelected.getVisibility());

        screen.recyclerView.getChildAt(0).performLongClick();
        Dialog rename = menu(screen, R.id.menu_rename);
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("renamed.bin");
        rename.findViewById(R.id.btn_ok).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The change of extension to .bin raises a second dialog over the rename dialog instead of
        // renaming at once.
        assertTrue(warning != rename && warning.isShowing());
        warning.findViewById(R.id.btn_ok).performClick();
        // OK on the warning also closes the rename dialog and performs the rename.
        assertFalse(rename.isShowing());
        File renamed = new File(Environment.getExternalStorageDirectory(), "renamed.bin");
        assertTrue(renamed.exists());
        assertTrue(names(screen).contains("renamed.bin"));

        // The renamed row may have moved in the list, so its position is looked up by name.
        screen.recyclerView.getChildAt(names(screen).indexOf("renamed.bin")).performLongClick();
        click(screen, R.id.lout_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete runs off the main thread, so the helper waits until only one item is left.
        waitUntil(() -> screen.items().size() == 1);
        assertFalse(renamed.exists());
        assertEquals(Arrays.asList(second), names(screen));
        assertEquals(View.GONE, screen.llBottomOption.getVisibility());
        return screen;
    }

    /** Opens the more menu on the selection and picks an item; returns the dialog it shows. */
    private static Dialog menu(MediaActivity screen, int item) {
        click(screen, R.id.lout_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener the screen set, with the real menu item, just as a tap on that item
        // would.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return ShadowDialog.getLatestDialog();
    }

    private static <T extends MediaActivity> T open(Class<T> type) throws Exception {
        // setup takes the activity through create, start and resume. Its list fills off the main
        // thread, so the helper waits for the progress bar to hide.
        T screen = Robolectric.buildActivity(type).setup().get();
        waitUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    private static void click(MediaActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(MediaActivity screen) {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : screen.items()) names.add(item.name);
        // The row count must equal the item count, so an adapter that was not refreshed fails
        // here.
        assertEquals(names.size(), screen.recyclerView.getChildCount());
        return names;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A file of the given name; an .apk is a copy of the app's own resource package. */
    private static File make(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        if (name.endsWith(".apk")) {
            Properties config = new Properties();
            // test_config.properties is the classpath file that Robolectric's Android Gradle setup
            // provides. Its android_resource_apk entry points at the app's packaged resources, a
            // real APK. Files.copy throws if the target already exists, so each .apk name can be
            // made only once per test.
            config.load(MediaScreensTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
            Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), file.toPath());
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Other files hold their own name as content, so each one is non-empty and sizes
                // can differ.
                out.write(name.getBytes());
            }
        }
        return file;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 25 ms between tries, about five seconds. Each round idles the
        // main looper so results posted back from worker threads are delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The final check fails the test if the condition never came true within the limit.
        assertTrue(done.getAsBoolean());
    }
}
