/*
 * Tests the search and favourite screens, along with favourites set on the storage and document
 * screens, using real files on external storage. A provider registered under the media authority
 * answers every query with the paths in media. make writes a file and appends its path there, so a
 * screen's scan sees exactly the files made. The moved and moves semaphores let a test pause that
 * provider's cursor at each row and inspect the scan partway through. click, more and rename act
 * and then idle the main looper, and waitFor polls for work done off the main thread.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import tech.norrolor.install.apps.to.sd.App.activity.FavouriteActivity;
import tech.norrolor.install.apps.to.sd.App.activity.SearchActivity;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchFavouriteTest {
    /**
     * Static because the provider class reads it. setUp clears it before each test.
     */
    private static final ArrayList<String> media = new ArrayList<>();
    /** When set, a move of the cursor to a row is told on moved and waits for a permit of moves. */
    private static Semaphore moved, moves;
    private final File root = Environment.getExternalStorageDirectory();
    private final Context context = RuntimeEnvironment.getApplication();

    /** MediaStore as the device's scanner answers it: the paths the test put in media. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // On each row move, the cursor gives a permit to moved and blocks on moves, so the
            // test thread can step the scan one row at a time.
            MatrixCursor cursor = new MatrixCursor(projection) {
                @Override
                public boolean onMove(int oldPosition, int newPosition) {
                    if (moved != null) {
                        moved.release();
                        moves.acquireUninterruptibly();
                    }
                    return true;
                }
            };
            // Each row holds the path and 0, so the caller's projection must have exactly two
            // columns or addRow throws.
            for (String path : media) cursor.addRow(new Object[]{path, 0});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        /**
         * Deletes, inserts and updates change nothing here, so only the files on disk show the
         * effect of a rename or delete.
         */
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        EventBus.instance = null;
        StartApp.grantStorage();
        media.clear();
        // Null semaphores let the cursor move without pausing.
        moved = moves = null;
        // media is the authority MediaStore's content URIs use, so the screens' queries reach
        // Media.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private File make(String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Each file holds its own relative path as bytes, so a later check can prove the content
        // is unchanged.
        Files.write(file.toPath(), path.getBytes());
        media.add(file.getPath());
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 200 times with 10 ms between tries, idling the main looper each round.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_name);
            // A row without txt_name is read from txt_folder_name instead.
            names.add((name != null ? name : (TextView) list.getChildAt(i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        // A missing name gives index -1, and getChildAt then returns null, so callers fail on use.
        return list.getChildAt(rows(list).indexOf(name));
    }

    private SearchActivity search(int files) throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Waits both for loading to finish and for the expected number of rows.
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE && rows(screen.recyclerView).size() == files);
        return screen;
    }

    /** Picks an item of the more menu, as a tap on it does. */
    private static void more(View loutMore, int item) {
        click(loutMore);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static Dialog rename(View loutMore, String name) {
        more(loutMore, R.id.menu_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    @Test
    public void searchKeepsTheNamesHoldingTheQueryInAnyCase() throws Exception {
        make("Docs/Report.txt");
        make("Docs/notes.txt");
        make("Music/song.mp3");
        make("Android/data/cache.txt");
        media.add(new File(root, "Docs").getPath());
        // Five paths reach the provider, but only three rows are expected.
        SearchActivity screen = search(3);
        screen.edtSearch.setText("rEpOrTx");
        // Removing the x at index 6 leaves rEpOrT, which matches Report.txt regardless of case.
        screen.edtSearch.getText().delete(6, 7);
        assertEquals(List.of("Report.txt"), rows(screen.recyclerView));
        assertEquals(View.VISIBLE, screen.ivClear.getVisibility());
        screen.edtSearch.setText("zzz");
        // A query with no match shows the empty view and hides the list.
        assertEquals(View.VISIBLE, screen.llEmpty.getVisibility());
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        click(screen.ivClear);
        assertEquals(3, rows(screen.recyclerView).size());
        // Clearing brings back all three rows and hides the clear button.
        assertEquals(View.GONE, screen.ivClear.getVisibility());
        assertEquals(View.GONE, screen.llEmpty.getVisibility());
    }

    @Test
    public void theScanFillsTheListsOnTheMainThreadWhileTheQueryIsTyped() throws Exception {
        make("Docs/first.txt");
        make("Docs/second.txt");
        moved = new Semaphore(0);
        moves = new Semaphore(0);
        final SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A slow MediaStore: the scan reads the first file, then waits at the second.
        assertTrue(moved.tryAcquire(5, TimeUnit.SECONDS));
        moves.release();
        assertTrue(moved.tryAcquire(5, TimeUnit.SECONDS));
        // The lists stay empty until the main looper runs, even though the worker has already read
        // a row.
        assertTrue(screen.allItems.isEmpty() && screen.displayedList.isEmpty());
        ShadowLooper.idleMainLooper();
        // Idling delivers the first file, so it shows before the scan ends.
        assertEquals(List.of("first.txt"), rows(screen.recyclerView));
        // The query typed mid-scan must also filter the rows that arrive later.
        screen.edtSearch.setText("second");
        // Ten permits are more than the remaining moves need, so the scan runs to its end.
        moves.release(10);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return screen.progressBar.getVisibility() == View.GONE && rows(screen.recyclerView).equals(List.of("second.txt"));
            }
        });
        // allItems holds both files, though only the matching one is displayed.
        assertEquals(2, screen.allItems.size());
    }

    @Test
    public void resultsAreRenamedAndDeleted() throws Exception {
        File notes = make("Docs/notes.txt");
        File report = make("Docs/Report.txt");
        SearchActivity screen = search(2);
        // A changed extension asks first; its OK closes both dialogs and renames.
        row(screen.recyclerView, "notes.txt").performLongClick();
        Dialog renameDialog = rename(screen.loutMore, "memo.md");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        assertFalse(renameDialog.isShowing() || confirm.isShowing());
        assertFalse(notes.exists());
        assertTrue(new File(root, "Docs/memo.md").exists());
        assertTrue(rows(screen.recyclerView).contains("memo.md"));
        // A name already taken renames nothing.
        row(screen.recyclerView, "Report.txt").performLongClick();
        // memo.md now exists, so Report.txt keeps its name and stays selected.
        rename(screen.loutMore, "memo.md");
        assertTrue(report.exists());
        assertEquals(View.VISIBLE, screen.llBottomOption.getVisibility());
        click(screen.loutDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !rows(screen.recyclerView).contains("Report.txt"));
        assertFalse(report.exists());
        // The toast text must match exactly, spelling included.
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.llBottomOption.getVisibility());
    }

    @Test
    public void filesMadeOrRemovedElsewhereFollowAndCompressNamesTheZip() throws Exception {
        make("Docs/a.txt");
        make("Docs/b.txt");
        SearchActivity screen = search(2);
        File fresh = make("Docs/fresh.pdf");
        EventBus.getInstance().post(new ScanResult(fresh.getPath()));
        ShadowLooper.idleMainLooper();
        // Posting a scan of the new file puts it at the top of the list.
        assertEquals("fresh.pdf", rows(screen.recyclerView).get(0));
        ScanResult removed = new ScanResult(fresh.getPath());
        // With files emptied and the path in paths, the post removes fresh.pdf, as the next
        // assertion shows.
        removed.files.clear();
        removed.paths = new ArrayList<>(List.of(fresh.getPath()));
        EventBus.getInstance().post(removed);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("a.txt", "b.txt"), rows(screen.recyclerView));
        row(screen.recyclerView, "a.txt").performLongClick();
        // A long press starts selection with a.txt, and a tap then adds b.txt.
        row(screen.recyclerView, "b.txt").performClick();
        click(screen.loutCompress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        // OK before any name is typed leaves the dialog open.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> rows(screen.recyclerView).contains("pack.zip"));
        // The archive lands in File Manager/Compressed under root, with its entries under a pack
        // folder.
        try (ZipFile zip = new ZipFile(new File(root, "File Manager/Compressed/pack.zip"))) {
            assertTrue(zip.getEntry("pack/a.txt") != null && zip.getEntry("pack/b.txt") != null);
        }
    }

    @Test
    public void favouritesOfferMoreForOneOnlyAndRefuseAZipNameTakenAlready() throws Exception {
        // A file already at the target path. Its content, its own relative path, is checked at the
        // end to prove it was not overwritten.
        File taken = make("File Manager/Compressed/pack.zip");
        FilePrefs.saveFavouriteList(context, new ArrayList<>(List.of(make("Fav/a.txt").getPath(), make("Fav/b.txt").getPath())));
        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        row(screen.recyclerView, "a.txt").performLongClick();
        click(row(screen.recyclerView, "b.txt"));
        // With two items selected, the more menu is disabled.
        assertFalse(screen.loutMore.isEnabled());
        click(screen.loutCompress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The refused compress left the existing pack.zip's bytes as make wrote them.
        assertEquals("File Manager/Compressed/pack.zip", new String(Files.readAllBytes(taken.toPath())));
    }

    @Test
    public void favouritesAddedOnOtherScreensAreListedOpenAndDropEverywhere() throws Exception {
        make("Work/plan.txt");
        make("Work/sub/deep.txt");
        File cv = make("Docs/cv.pdf");
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        row(storage.recyclerView, "Work").performLongClick();
        // Marking Work on the storage screen saves its path as a favourite.
        click(storage.llFavourite);
        DocumentActivity docs = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // The list on the document screen's first page, kept so it can be checked again at the
        // end.
        RecyclerView all = docs.viewpager.getChildAt(0).findViewById(R.id.recycler_view);
        waitFor(() -> rows(all).contains("cv.pdf"));
        row(all, "cv.pdf").performLongClick();
        click(docs.llFavourite);
        // Favouriting on the document screen shows the favourite icon on that row.
        assertEquals(View.VISIBLE, row(all, "cv.pdf").findViewById(R.id.iv_fav_other_file).getVisibility());

        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // The favourites screen lists cv.pdf before Work.
        assertEquals(List.of("cv.pdf", "Work"), rows(screen.recyclerView));
        row(screen.recyclerView, "Work").performClick();
        row(screen.recyclerView, "sub").performClick();
        // Opening Work and then sub steps down two levels, and sub holds only deep.txt.
        assertEquals(List.of("deep.txt"), rows(screen.recyclerView));
        assertEquals(View.VISIBLE, screen.rvHeader.getVisibility());
        // The header's first crumb returns to Work's contents.
        click(screen.rvHeader.getChildAt(0));
        assertEquals(List.of("plan.txt", "sub"), rows(screen.recyclerView));
        click(screen.findViewById(R.id.iv_back));
        // Back from Work returns to the favourites list and hides the header.
        assertEquals(List.of("cv.pdf", "Work"), rows(screen.recyclerView));
        assertEquals(View.GONE, screen.rvHeader.getVisibility());
        // A renamed favourite stays one; one removed here is no longer one on the document tabs.
        row(screen.recyclerView, "Work").performLongClick();
        // Renaming Work to Job keeps it a favourite under its new path, as the stored list below
        // shows.
        rename(screen.loutMore, "Job");
        row(screen.recyclerView, "cv.pdf").performLongClick();
        click(screen.llFavourite);
        assertEquals(List.of("Job"), rows(screen.recyclerView));
        assertEquals(List.of(new File(root, "Job").getPath()), FilePrefs.getFavouriteList(context));
        // Dropping cv.pdf here also clears the icon on the document list built earlier.
        assertEquals(View.GONE, row(all, "cv.pdf").findViewById(R.id.iv_fav_other_file).getVisibility());
    }
}
