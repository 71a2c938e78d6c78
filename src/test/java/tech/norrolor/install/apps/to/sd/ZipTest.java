/*
 * Robolectric tests for the two zip screens. ZipActivity lists archives and selects, deletes,
 * compresses and renames them; OpenZipFileActivity browses one archive's entries and extracts
 * them. Before each test the bus is cleared and a small archive is written into Download. Each
 * test then clicks views, runs the main looper and polls with waitFor until rows, files or
 * visibilities show the work is done. OpenZipFileActivity gets the archive through the "path"
 * extra, the same extra that ZipActivity's tap is checked to send.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;
import tech.norrolor.install.apps.to.sd.App.activity.ZipActivity;

@RunWith(RobolectricTestRunner.class)
public class ZipTest {
    /**
     * Download under external storage; archive.zip and every extracted folder are made here, so
     * its listing shows exactly what an extraction wrote.
     */
    private File folder;
    private File archive;

    /** archive.zip: a "docs/" folder entry, docs/inner.txt and top.txt. */
    @Before
    public void makeArchive() throws Exception {
        // Clears the static bus left by an earlier test before this test's screen is built.
        app.filemanager.EventBus.instance = null;
        folder = new File(Environment.getExternalStorageDirectory(), "Download");
        folder.mkdirs();
        archive = new File(folder, "archive.zip");
        // Closing the stream through try-with-resources writes the central directory that ZipFile
        // and the screens read. putNextEntry closes the previous entry itself, and the docs/ entry
        // carries no data.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("docs/"));
            zip.putNextEntry(new ZipEntry("docs/inner.txt"));
            // getBytes here and read() below both use the platform charset, so the text
            // round-trips.
            zip.write("inner text".getBytes());
            zip.putNextEntry(new ZipEntry("top.txt"));
            zip.write("top text".getBytes());
        }
    }

    @Test
    public void theZipScreenListsTheArchiveOpensItAndDeletesItAfterConfirming() throws Exception {
        ZipActivity screen = Robolectric.buildActivity(ZipActivity.class).setup().get();
        // Only archive.zip exists to be listed, so exactly one row is expected.
        waitFor(() -> rows(screen.recyclerView).size() == 1);
        assertEquals("archive.zip", rows(screen.recyclerView).get(0));

        screen.recyclerView.getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenZipFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(archive.getPath(), open.getStringExtra("path"));

        // A long click selects instead of opening, which shows the bottom bar and the count.
        screen.recyclerView.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, screen.llBottomOption.getVisibility());
        assertEquals("1 selected", screen.txtSelect.getText().toString());
        // click() idles the looper after the tap so the debounce lets the second delete tap
        // through.
        click(screen.findViewById(R.id.lout_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must leave the file in place.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(archive.exists());
        click(screen.findViewById(R.id.lout_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the confirmed delete, the empty view shows and selection mode ends.
        waitFor(() -> screen.llEmpty.getVisibility() == View.VISIBLE);
        assertFalse(archive.exists());
        assertEquals(View.GONE, screen.llBottomOption.getVisibility());
    }

    @Test
    public void theZipScreenCompressesTheSelectionToANamedZipAndRenamesIt() throws Exception {
        ZipActivity screen = Robolectric.buildActivity(ZipActivity.class).setup().get();
        waitFor(() -> rows(screen.recyclerView).size() == 1);
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen.findViewById(R.id.lout_compress));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        dialog.findViewById(R.id.btn_ok).performClick();
        // pack.zip is written under File Manager/Compressed, is listed next to archive.zip and
        // holds archive.zip as an entry.
        waitFor(() -> rows(screen.recyclerView).equals(list("archive.zip", "pack.zip")));
        File pack = new File(Environment.getExternalStorageDirectory(), "File Manager/Compressed/pack.zip");
        try (ZipFile zip = new ZipFile(pack)) {
            assertTrue(zip.getEntry("archive.zip") != null);
        }

        screen.recyclerView.getChildAt(0).performLongClick();
        screen.recyclerView.getChildAt(1).performLongClick();
        // With two rows selected the more option is disabled; the third long click, on row 0
        // again, drops that row and leaves pack.zip as the only selection.
        assertFalse(screen.loutMore.isEnabled());
        screen.recyclerView.getChildAt(0).performLongClick();
        click(screen.findViewById(R.id.lout_more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.edt_file_name)).setText("box.zip");
        rename.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> rows(screen.recyclerView).equals(list("archive.zip", "box.zip")));
        // The rename moves the file within its folder: pack.zip is gone and box.zip sits beside
        // where it was.
        assertFalse(pack.exists());
        assertTrue(new File(pack.getParent(), "box.zip").exists());
    }

    @Test
    public void theBrowserShowsTheEntriesAndTheFolderOnesThroughTheBreadcrumb() throws Exception {
        OpenZipFileActivity screen = open();
        // At the root the docs/ folder entry shows as docs next to top.txt; docs/inner.txt appears
        // only inside docs.
        assertEquals(list("docs", "top.txt"), rows(screen.recyclerView));
        assertEquals(View.VISIBLE, screen.loutSelected.getVisibility());

        screen.recyclerView.getChildAt(0).performClick();
        waitFor(() -> rows(screen.recyclerView).equals(list("inner.txt")));
        // Opening docs adds a second breadcrumb; tapping the first one goes back to the root and
        // leaves one.
        assertEquals(2, screen.rvHeader.getChildCount());

        screen.rvHeader.getChildAt(0).performClick();
        waitFor(() -> rows(screen.recyclerView).equals(list("docs", "top.txt")));
        assertEquals(1, screen.rvHeader.getChildCount());
    }

    @Test
    public void extractingWritesAllEntriesThenTheSelectedOneIntoAFreeFolder() throws Exception {
        OpenZipFileActivity screen = open();
        extract(screen, "archive");
        // The proposed name is the archive name without .zip. Both entries are written with their
        // folder, and the wait also needs the progress bar GONE so the next step does not start
        // mid-extraction.
        waitFor(() -> new File(folder, "archive/top.txt").exists() && screen.progressBar.getVisibility() == View.GONE);
        assertEquals("inner text", read(new File(folder, "archive/docs/inner.txt")));
        assertEquals("top text", read(new File(folder, "archive/top.txt")));

        // Check all then none, then one entry: only that one is written, into "archive (1)".
        click(screen.findViewById(R.id.ll_check_all));
        assertEquals(View.VISIBLE, screen.ivCheckAll.getVisibility());
        click(screen.findViewById(R.id.ll_check_all));
        assertEquals("0 selected", screen.txtSelect.getText().toString());
        // Row 1 is top.txt, per the root listing; ticking its check box alone makes the count 1.
        screen.recyclerView.getChildAt(1).findViewById(R.id.iv_check).performClick();
        assertEquals("1 selected", screen.txtSelect.getText().toString());
        extract(screen, "archive");
        // The dialog proposes archive again, but that folder exists, so the output goes to archive
        // (1) and holds only top.txt.
        File second = new File(folder, "archive (1)");
        waitFor(() -> new File(second, "top.txt").exists() && screen.progressBar.getVisibility() == View.GONE);
        assertArrayEquals(new String[]{"top.txt"}, second.list());
        assertEquals("top text", read(new File(second, "top.txt")));
    }

    @Test
    public void cancellingTheExtractionWritesNothing() throws Exception {
        OpenZipFileActivity screen = open();
        click(screen.findViewById(R.id.btn_extract));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel closes the dialog and shows a toast, and Download still holds only archive.zip.
        assertFalse(dialog.isShowing());
        assertEquals("Extraction cancelled", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"archive.zip"}, folder.list());
    }

    @Test
    public void anEmptyFolderNameIsRefusedAndTheDialogStays() throws Exception {
        OpenZipFileActivity screen = open();
        click(screen.findViewById(R.id.btn_extract));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText("");
        click(dialog.findViewById(R.id.btn_ok));
        // An empty name is refused with a toast; the dialog stays open and nothing is written.
        assertTrue(dialog.isShowing());
        assertEquals("New name can't be empty.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"archive.zip"}, folder.list());
    }

    private OpenZipFileActivity open() throws Exception {
        // Opens the browser on archive.zip and waits for its two root rows, docs and top.txt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenZipFileActivity.class).putExtra("path", archive.getPath());
        OpenZipFileActivity screen = Robolectric.buildActivity(OpenZipFileActivity.class, intent).setup().get();
        waitFor(() -> rows(screen.recyclerView).size() == 2);
        return screen;
    }

    private static void extract(OpenZipFileActivity screen, String name) {
        click(screen.findViewById(R.id.btn_extract));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks the proposed folder name, then confirms; nothing here waits, so callers poll for
        // the output.
        assertEquals(name, ((TextView) dialog.findViewById(R.id.edt_file_name)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /** A debounced click, then the main looper runs so the next one goes through. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ArrayList<String> rows(ViewGroup list) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads txt_folder_name from each laid-out child; a row without that view throws
            // NullPointerException.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    private static ArrayList<String> list(String... names) {
        // List.equals compares this with the ArrayList from rows() element by element, in order.
        return new ArrayList<>(java.util.Arrays.asList(names));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Idles the main looper before each check, so work already queued passes without a sleep.
        // After 200 rounds of 10 ms, about two seconds, the test fails with "timed out".
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
