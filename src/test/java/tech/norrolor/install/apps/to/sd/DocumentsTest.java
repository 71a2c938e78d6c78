/*
 * Robolectric tests of DocumentActivity's seven tabs against real files in external storage's Docs
 * folder and a test SD volume. setUp clears shared state, registers the test provider and SD
 * volume, writes eight files and waits for every tab to finish loading. The tests drive rows,
 * toolbars, menus and dialogs through views and read results from the rows, from disk and from
 * started intents. waitFor is the bridge to background work: it repeatedly runs the main looper
 * and sleeps until a condition holds.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;

/** The documents screen on files made under external storage. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * Tab indices in the pager and tab layout's order, used both as page(tab) child indices and as
     * fragments[] indices.
     */
    static final int ALL = 0, PDF = 1, WORD = 2, EXCEL = 3, PPT = 4, TEXT = 5, XML = 6;
    File docs;
    DocumentActivity screen;

    @Before
    public void setUp() throws Exception {
        // Nulling the bus and resetting AppState's static selection gives each test a fresh start,
        // since statics outlive one activity.
        EventBus.instance = null;
        AppState.selectedFiles = new ArrayList<>();
        AppState.isCopy = AppState.selectionOnSdCard = false;
        StartApp.grantStorage();
        // The temp directory becomes TestDocumentsProvider.sdRoot, which the removable "sd" volume
        // below is mounted at, so files there count as SD card files.
        TestDocumentsProvider.register(Files.createTempDirectory("sd").toFile());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "sd", TestDocumentsProvider.sdRoot, "SD", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        docs = new File(Environment.getExternalStorageDirectory(), "Docs");
        docs.mkdirs();
        // photo.jpg is in no tab's type, so it checks that the All tab also filters.
        for (String name : new String[]{"report.pdf", "letter.docx", "sums.xlsx", "slides.pptx", "alpha.txt", "beta.txt", "feed.xml", "photo.jpg"}) {
            Files.write(new File(docs, name).toPath(), name.getBytes());
        }
        screen = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // Loading is asynchronous, so each page's progress bar must be GONE before any test reads
        // its rows.
        for (int tab = 0; tab < 7; tab++) {
            View progress = page(tab).findViewById(R.id.progress_bar);
            waitFor(() -> progress.getVisibility() == View.GONE);
        }
    }

    void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds. Each round runs the main looper so
        // results posted from worker threads are delivered. The final check makes a timeout fail
        // the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    View page(int tab) {
        return screen.viewpager.getChildAt(tab);
    }

    View row(int tab, int position) {
        return ((ViewGroup) page(tab).findViewById(R.id.recycler_view)).getChildAt(position);
    }

    List<String> shown(int tab) {
        ViewGroup list = page(tab).findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // A hidden list, as on an empty tab, gives an empty result. Only rows the RecyclerView has
        // laid out are read.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    void show(int tab) {
        screen.tabLayout.getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
    }

    void click(int tab, int id) {
        page(tab).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    void menu(int tab, int item) {
        click(tab, R.id.lout_more);
        // The popup is not clicked through the view. Its listener is called directly with the
        // wanted item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** Types a name into the dialog shown last and presses its OK. */
    Dialog type(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    @Test
    public void eachTabListsExactlyItsTypes() {
        // Rows come back sorted by name, and each type tab lists only its own extensions.
        assertEquals(List.of("alpha.txt", "beta.txt", "feed.xml", "letter.docx", "report.pdf", "slides.pptx", "sums.xlsx"), shown(ALL));
        assertEquals(List.of("report.pdf"), shown(PDF));
        assertEquals(List.of("letter.docx"), shown(WORD));
        assertEquals(List.of("sums.xlsx"), shown(EXCEL));
        assertEquals(List.of("slides.pptx"), shown(PPT));
        assertEquals(List.of("alpha.txt", "beta.txt"), shown(TEXT));
        assertEquals(List.of("feed.xml"), shown(XML));
    }

    @Test
    public void tappingARowOpensTheFileThroughTheProvider() {
        show(PDF);
        row(PDF, 0).performClick();
        // The started intent wraps the view intent under EXTRA_INTENT, as a chooser does, so the
        // test unwraps it.
        Intent view = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Files on primary storage are exposed through the app's provider under an "external"
        // root, with the path relative to the storage directory.
        assertEquals("content://" + screen.getPackageName() + ".provider/external/Docs/report.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aPdfOnTheSdCardOpensThroughTheProviderWhichReadsItBack() throws Exception {
        File onSd = new File(TestDocumentsProvider.sdRoot, "card.pdf");
        Files.write(onSd.toPath(), "sd".getBytes());
        // Posting a ScanResult is how a new file joins the tabs, without a reload.
        EventBus.getInstance().post(new ScanResult(onSd.getPath()));
        show(PDF);
        row(PDF, shown(PDF).indexOf("card.pdf")).performClick();
        Intent view = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reading the data URI back proves the provider serves the SD file's real bytes.
        try (InputStream in = screen.getContentResolver().openInputStream(view.getData())) {
            assertEquals("sd", new String(in.readAllBytes()));
        }
    }

    @Test
    public void selectTwoWithCheckAllShareThemAndClose() {
        show(TEXT);
        // A long press starts the selection on row 0, and the tap on the same row removes it
        // again, leaving nothing selected.
        row(TEXT, 0).performLongClick();
        row(TEXT, 0).performClick();
        // With none selected the bottom options hide while the selection toolbar stays up.
        assertEquals(View.GONE, page(TEXT).findViewById(R.id.ll_bottom_option).getVisibility());
        assertEquals(View.VISIBLE, screen.loutToolbar.getVisibility());
        row(TEXT, 0).performLongClick();
        // Check all selects both text files: "2 selected" and an enabled send.
        screen.llCheckAll.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2 selected", screen.txtSelect.getText().toString());
        assertEquals(View.VISIBLE, screen.ivCheckAll.getVisibility());
        assertTrue(page(TEXT).findViewById(R.id.lout_send).isEnabled());
        click(TEXT, R.id.lout_send);
        Intent send = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Two selected files become two stream URIs in one ACTION_SEND_MULTIPLE.
        assertEquals(2, send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        screen.ivClose.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page(TEXT).findViewById(R.id.ll_bottom_option).getVisibility());
        // Closing the selection hides the bottom options and each row's check frame.
        assertEquals(View.GONE, row(TEXT, 0).findViewById(R.id.ll_check).getVisibility());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheFileFromDiskAndEveryTab() throws Exception {
        show(PPT);
        row(PPT, 0).performLongClick();
        click(PPT, R.id.lout_delete);
        // Deletion runs off the main thread after the positive answer, so the test waits on the
        // All tab to lose the row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shown(ALL).contains("slides.pptx"));
        assertFalse(new File(docs, "slides.pptx").exists());
        // With its one file gone the PPT tab shows its empty view.
        assertEquals(View.VISIBLE, page(PPT).findViewById(R.id.ll_empty).getVisibility());
    }

    /**
     * On the Text and PPT tabs the same-name dialog's Cancel closes it, and once the top row is
     * deleted the row that moves up opens on a tap.
     */
    @Test
    public void aTakenNameCancelsAndTheRowMovedUpByADeleteOpens() throws Exception {
        File talk = new File(docs, "talk.pptx");
        // talk.pptx gives the PPT tab a second row, just as the Text tab has alpha and beta.
        Files.write(talk.toPath(), "talk".getBytes());
        EventBus.getInstance().post(new ScanResult(talk.getPath()));
        for (final int tab : new int[]{TEXT, PPT}) {
            show(tab);
            final String second = shown(tab).get(1);
            row(tab, 0).performLongClick();
            menu(tab, R.id.menu_rename);
            // Renaming the top row to the second row's name opens the same-name dialog instead of
            // renaming.
            type(second);
            Dialog taken = ShadowDialog.getLatestDialog();
            taken.findViewById(R.id.btn_cancel).performClick();
            assertFalse(taken.isShowing());
            // The selection survives the cancelled rename, so delete acts on the top row.
            click(tab, R.id.lout_delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits until the list holds only the second name, which has moved up to position 0.
            waitFor(new BooleanSupplier() {
                public boolean getAsBoolean() { return shown(tab).equals(List.of(second)); }
            });
            row(tab, 0).performClick();
            Intent view = Shadows.shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // A tap on the moved row opens its own file, not the deleted one that used to be
            // there.
            assertTrue(view.getData().toString().endsWith(second));
        }
    }

    @Test
    public void renameActsOnTheSelectedItemAndShowsInAll() {
        show(TEXT);
        row(TEXT, 1).performLongClick();
        menu(TEXT, R.id.menu_rename);
        // Changing the extension from .txt to .text asks a second question, whose OK the next line
        // presses.
        Dialog rename = type("gamma.text");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(rename.isShowing());
        assertTrue(new File(docs, "alpha.txt").exists() && new File(docs, "gamma.text").exists());
        // The Text tab keeps the renamed file, and All drops the old name and adds the new one.
        assertEquals(List.of("alpha.txt", "gamma.text"), shown(TEXT));
        assertTrue(shown(ALL).contains("gamma.text") && !shown(ALL).contains("beta.txt"));
    }

    /** A scan that reports deleted paths and no new files drops those files from the tabs. */
    @Test
    public void aScanWithOnlyDeletedPathsDropsThemFromPdfWordExcelXmlAndAll() throws Exception {
        ArrayList<String> gone = new ArrayList<>();
        String[] names = {"report.pdf", "letter.docx", "sums.xlsx", "feed.xml"};
        for (String name : names) {
            File file = new File(docs, name);
            // The files are removed from disk first, as a scan would find them.
            file.delete();
            gone.add(file.getPath());
        }
        ScanResult scan = new ScanResult(docs.getPath());
        // No new files and only deleted paths, so the tabs can change only by removal.
        scan.files.clear();
        scan.paths = gone;
        EventBus.getInstance().post(scan);
        ShadowLooper.idleMainLooper();
        waitFor(new BooleanSupplier() {
            public boolean getAsBoolean() { return shown(PDF).isEmpty(); }
        });
        assertEquals(List.of(), shown(WORD));
        assertEquals(List.of(), shown(EXCEL));
        assertEquals(List.of(), shown(XML));
        // An emptied type tab shows its empty view, not a blank list.
        assertEquals(View.VISIBLE, page(WORD).findViewById(R.id.ll_empty).getVisibility());
        for (String name : names) assertFalse(name, shown(ALL).contains(name));
    }

    @Test
    public void detailsShowThePathAndAnExtensionChangeAsksFirst() {
        show(PDF);
        row(PDF, 0).performLongClick();
        menu(PDF, R.id.menu_details);
        TextView path = ShadowDialog.getLatestDialog().findViewById(R.id.txt_path);
        // The details dialog shows the full disk path of the one selected file.
        assertEquals(new File(docs, "report.pdf").getPath(), path.getText().toString());
        menu(PDF, R.id.menu_rename);
        Dialog rename = type("report.txt");
        // Cancelling the extension-change question keeps the file and puts the old name back in
        // the rename field.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(new File(docs, "report.pdf").exists());
        assertEquals("report.pdf", ((TextView) rename.findViewById(R.id.edt_file_name)).getText().toString());
    }

    @Test
    public void compressTwoIntoAZipThatAllListsAndOneWithoutLosingTheFile() throws Exception {
        show(TEXT);
        row(TEXT, 0).performLongClick();
        // A tap after a long press adds row 1, so both text files are compressed together.
        row(TEXT, 1).performClick();
        click(TEXT, R.id.lout_compress);
        type("both");
        waitFor(() -> shown(ALL).contains("both.zip"));
        // Zips go under "File Manager/Compressed" with ".zip" added to the typed name. The sources
        // are kept.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "File Manager/Compressed/both.zip").length() > 0);
        assertTrue(new File(docs, "alpha.txt").exists() && new File(docs, "beta.txt").exists());
        show(WORD);
        row(WORD, 0).performLongClick();
        click(WORD, R.id.lout_compress);
        type("one");
        waitFor(() -> shown(ALL).contains("one.zip"));
        assertTrue(new File(docs, "letter.docx").exists());

        File both = new File(Environment.getExternalStorageDirectory(), "File Manager/Compressed/both.zip");
        long size = both.length();
        for (int tab : new int[]{WORD, PPT}) { // a taken name is refused and the zip kept
            show(tab);
            row(tab, 0).performLongClick();
            click(tab, R.id.lout_compress);
            // A name already used keeps the dialog open, shows the toast, and leaves the existing
            // zip's size unchanged.
            assertTrue(type("both").isShowing());
            assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
            assertEquals(size, both.length());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** A zip name the folder cannot take ("a/b") closes the compress progress and says so. */
    @Test
    public void aCompressThatFailsClosesItsProgressAndSaysSo() throws Exception {
        for (int tab : new int[]{TEXT, PPT}) {
            show(tab);
            row(tab, 0).performLongClick();
            click(tab, R.id.lout_compress);
            // A slash in the name cannot be made into a file in that folder, so compressing fails.
            type("a/b");
            final Dialog progress = ShadowDialog.getLatestDialog();
            // The dialog shown after OK is the compress progress, which must close by itself on
            // failure.
            assertTrue(progress instanceof android.app.ProgressDialog);
            waitFor(new BooleanSupplier() {
                public boolean getAsBoolean() { return !progress.isShowing(); }
            });
            // The failure toast is the app's toast_5 string.
            assertEquals(screen.getString(R.string.toast_5), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The deleted rows leave the list only on the main thread, which the adapter reads it on. */
    @Test
    public void aDeleteChangesTheListOnlyOnTheMainThread() throws Exception {
        for (int tab : new int[]{TEXT, PPT}) {
            show(tab);
            // The tab's public files field is read by reflection to watch the exact list its
            // adapter shows.
            List<?> files = (List<?>) screen.fragments[tab].getClass().getField("files").get(screen.fragments[tab]);
            int before = files.size();
            File first = new File(docs, shown(tab).get(0));
            row(tab, 0).performLongClick();
            // What the delete question's Yes runs, called here so that the main looper stays still.
            if (tab == TEXT) ((tech.norrolor.install.apps.to.sd.App.fragment.TextFragment) screen.fragments[tab]).deleteSelectedFiles();
            else ((tech.norrolor.install.apps.to.sd.App.fragment.PptFragment) screen.fragments[tab]).deleteSelected();
            // Waits for the worker to remove the file, then 300 ms more for any list change it
            // might make off the main thread.
            for (int i = 0; i < 200 && first.exists(); i++) Thread.sleep(20);
            Thread.sleep(300);
            assertFalse(first.exists());
            // Without a main-looper run the list keeps its old size, so the removal is posted to
            // the main thread.
            assertEquals(before, files.size());
            ShadowLooper.idleMainLooper();
            // One main-looper run applies the removal, leaving one row fewer.
            assertEquals(before - 1, files.size());
        }
    }

    /** A tab the system made again through its no-argument constructor tells the screen its selection. */
    @Test
    public void aRecreatedTabSelectsThroughTheScreen() throws Exception {
        for (androidx.fragment.app.Fragment tab : new androidx.fragment.app.Fragment[]{
                new tech.norrolor.install.apps.to.sd.App.fragment.TextFragment(), new tech.norrolor.install.apps.to.sd.App.fragment.PptFragment()}) {
            // The banner container is emptied and reused to host a tab made by its no-argument
            // constructor, as the system would make it.
            screen.ll_banner.removeAllViews();
            screen.getSupportFragmentManager().beginTransaction().add(R.id.ll_banner, tab, tab.getClass().getName()).commit();
            final View progress = screen.ll_banner.findViewById(R.id.progress_bar);
            waitFor(new BooleanSupplier() {
                public boolean getAsBoolean() { return progress.getVisibility() == View.GONE; }
            });
            ((ViewGroup) screen.ll_banner.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
            // The long press in that tab must reach the screen's shared selection bar.
            assertEquals("1 selected", screen.txtSelect.getText().toString());
            assertEquals(View.VISIBLE, screen.loutSelected.getVisibility());
        }
    }

    /** Another tab's reset leaves a tab's selection count, so More still offers rename. */
    @Test
    public void anotherTabsResetKeepsTheSelectionOfThisOne() {
        for (int tab : new int[]{PDF, PPT, TEXT, XML}) {
            show(tab);
            row(tab, 0).performLongClick();
            // A reset aimed at WORD must not touch the shown tab's selection.
            screen.clearSelection(WORD);
            ShadowLooper.idleMainLooper();
            click(tab, R.id.lout_more);
            // Rename is offered only while this tab still counts its one selected file.
            assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_rename).isVisible());
            // Closing clears the selection before the next tab in the loop.
            screen.ivClose.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void copyHandsTheSelectionToTheStorageScreenWhosePasteKeepsItAndTheTabsListTheCopy() throws Exception {
        File copies = new File(Environment.getExternalStorageDirectory(), "Copies");
        copies.mkdirs();
        show(EXCEL);
        row(EXCEL, 0).performLongClick();
        click(EXCEL, R.id.lout_copy);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // Copy hands the selection to StorageActivity, which is then built from that exact intent.
        assertEquals(StorageActivity.class.getName(), next.getComponent().getClassName());
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, next).setup().get();
        int at = 0;
        while (!storage.files.get(at).name.equals("Copies")) at++;
        storage.recyclerView.getChildAt(at).performClick();
        storage.findViewById(R.id.lout_past).performClick();
        // Paste finishes the storage screen, and the Excel tab lists both the source and the copy.
        waitFor(() -> storage.isFinishing() && shown(EXCEL).size() == 2);
        assertTrue(new File(docs, "sums.xlsx").exists() && new File(copies, "sums.xlsx").exists());
    }

    @Test
    public void favouriteInOneTabShowsInAll() {
        show(PDF);
        row(PDF, 0).performLongClick();
        // The unfilled star means the selected file is not yet a favourite.
        assertEquals(View.VISIBLE, screen.ivFavUnfill.getVisibility());
        screen.llFavourite.performClick();
        ShadowLooper.idleMainLooper();
        // Favourites are stored as full paths in FilePrefs.
        assertEquals(List.of(new File(docs, "report.pdf").getPath()), FilePrefs.getFavouriteList(screen));
        View inAll = row(ALL, shown(ALL).indexOf("report.pdf"));
        // The All tab's row shows the star for the same file marked in the PDF tab.
        assertEquals(View.VISIBLE, inAll.findViewById(R.id.iv_fav_other_file).getVisibility());
    }

    /** Names, sizes and times each put the three files in another order (times c, a, b; sizes 2, 3, 1). */
    @Test
    public void eachSortCodeOfTheDialogOrdersATextAndAPresentationShapedTabAsTheDialogNamesIt() throws Exception {
        // orders[k] is the expected order for sort code k+1. Sizes a=3, c=2, b=1 give acb
        // descending and bca ascending. Times give c oldest and b newest, so cab ascending and bac
        // descending. Names give abc and cba.
        String[] names = {"c.xml", "a.xml", "b.xml"}, orders = {"abc", "cba", "acb", "bca", "bac", "cab"};
        int name = R.id.radio_Name_Asc, size = R.id.radio_Size_Asc, time = R.id.radio_Time_Asc, up = R.id.radio_ascending, down = R.id.radio_descending;
        int[][] choices = {{name, up}, {name, down}, {size, down}, {size, up}, {time, down}, {time, up}};
        for (int i = 0; i < 3; i++) {
            File file = new File(docs, names[i]);
            Files.write(file.toPath(), new byte[new int[]{2, 3, 1}[i]]);
            // Times one minute apart make the time order strict.
            file.setLastModified(1_000_000_000_000L + i * 60_000L);
            EventBus.getInstance().post(new ScanResult(file.getPath()));
        }
        // The XML tab gains three files beside feed.xml, and All, which had seven, ends with ten.
        waitFor(() -> shown(XML).size() == 4 && shown(ALL).size() == 10);
        for (int code = 1; code <= 6; code++) {
            screen.ivMore.performClick();
            ShadowLooper.idleMainLooper();
            Dialog sort = ShadowDialog.getLatestDialog();
            // Each code is one field radio plus one direction radio, pressed in that order.
            for (int choice : choices[code - 1]) sort.findViewById(choice).performClick();
            sort.findViewById(R.id.btn_done).performClick();
            // The dialog stores its code in FilePrefs, from 1 to 6 in the order of choices.
            assertEquals(code, FilePrefs.getSortOrder(screen));
            for (int tab : new int[]{ALL, XML}) {
                List<String> three = shown(tab);
                // Only the three new files are compared, so feed.xml and the other documents do
                // not disturb the order.
                three.retainAll(List.of(names));
                assertEquals("code " + code, orders[code - 1], String.join("", three).replace(".xml", ""));
            }
        }
    }

    @Test
    public void aDeleteOnTheSdCardAsksForItsTreeAndTheTreeResultReachesTheShownTabWhichDeletes() throws Exception {
        File onSd = new File(TestDocumentsProvider.sdRoot, "card.xml");
        Files.write(onSd.toPath(), "sd".getBytes());
        EventBus.getInstance().post(new ScanResult(onSd.getPath()));
        show(XML);
        row(XML, shown(XML).indexOf("card.xml")).performLongClick();
        click(XML, R.id.lout_delete);
        // An SD delete first asks to confirm, then shows a dialog whose OK starts the folder
        // picker.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        // Until a result comes back the file is still there, because the picker was only asked
        // for.
        assertEquals(300, picker.requestCode);
        assertTrue(onSd.exists());
        // A tree URI from the picker is handed back as the result, and the delete on the SD card
        // then goes ahead.
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.documents", "primary:")));
        waitFor(() -> !onSd.exists() && !shown(ALL).contains("card.xml"));
        // Only the SD file is removed; the same-type file in Docs stays.
        assertTrue(new File(docs, "feed.xml").exists());
    }
}
