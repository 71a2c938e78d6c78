package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import app.filemanager.SortDialogFragment;
import callback.ResultCallback;
import events.DeleteCompletedEvent;
import events.FileMoveEvent;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void reset() {
        EventBus.instance = null;
        AppState.selectedFiles = new ArrayList<>();
        AppState.isCopy = AppState.selectionOnSdCard = false;
    }

    private File file(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        return file;
    }

    private StorageActivity open(String folder, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorageActivity.class);
        if (folder != null) intent.putExtra("path", new File(root, folder).getPath());
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(StorageActivity.class, intent).setup().get();
    }

    /** Every event of these types posted from now on. */
    private List<Object> listen(Class<?>... types) {
        List<Object> events = new ArrayList<>();
        ResultCallback add = new ResultCallback() {
            @Override
            public void onResult(Object event) { events.add(event); }
        };
        for (Class<?> type : types) EventBus.getInstance().observe(type).subscribe(add, new ResultCallback() { });
        return events;
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(StorageActivity screen, int id) { click(screen.findViewById(id)); }

    private static List<String> rows(StorageActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            names.add(((TextView) screen.recyclerView.getChildAt(i).findViewById(R.id.txt_folder_name)).getText().toString());
        }
        return names;
    }

    private static View row(StorageActivity screen, String name) { return screen.recyclerView.getChildAt(rows(screen).indexOf(name)); }

    private static void select(StorageActivity screen, String name) { row(screen, name).performLongClick(); }

    /** Waits for the worker thread of a file job and its return to the main thread. */
    private static void waitForJob(StorageActivity screen) throws InterruptedException {
        for (int i = 0; i < 100 && (screen.progressBar.getVisibility() == View.VISIBLE || i == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void entersFiltersGoesUpJumpsByBreadcrumbAndClosesAtTheRoot() throws Exception {
        file("A/B/c.txt", 1);
        file("A/apple.txt", 1);
        StorageActivity screen = open(null, null);
        assertTrue(rows(screen).contains("A"));
        click(row(screen, "A"));
        click(screen, R.id.iv_search);
        screen.edtSearch.setText("APP");
        assertEquals(List.of("apple.txt"), rows(screen));
        click(screen, R.id.iv_clear);
        assertEquals(List.of("apple.txt", "B"), rows(screen));
        click(screen, R.id.iv_back_search);
        assertEquals(View.VISIBLE, screen.loutToolbar.getVisibility());
        click(row(screen, "B"));
        assertEquals(List.of("c.txt"), rows(screen));
        click(screen.rvHeader.getChildAt(1));
        assertEquals(List.of("apple.txt", "B"), rows(screen));
        click(screen, R.id.iv_back);
        assertTrue(rows(screen).contains("A"));
        click(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    /** A finger down at fromY, moved to toY and lifted, on the middle of this view. */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, toY, toY};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t, actions[i], view.getWidth() / 2f, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void aFolderLongerThanTheScreenDragsToItsLastRow() throws Exception {
        for (int i = 10; i < 40; i++) file("long/f" + i + ".txt", 1);
        StorageActivity screen = open("long", null);
        ViewGroup list = screen.recyclerView;
        for (int i = 0; i < 20; i++) drag(list, list.getHeight() - 1, 0);
        View last = list.getChildAt(29);
        Rect shown = new Rect();
        assertTrue(last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());
    }

    @Test
    public void checksAllThenNoneAndTogglesFavourites() throws Exception {
        File x = file("S/x.txt", 1);
        File y = file("S/y.txt", 1);
        StorageActivity screen = open("S", null);
        select(screen, "x.txt");
        assertEquals("1 selected", screen.txtSelect.getText().toString());
        click(screen, R.id.ll_check_all);
        assertEquals("2 selected", screen.txtSelect.getText().toString());
        click(screen, R.id.ll_check_all);
        assertEquals("0 selected", screen.txtSelect.getText().toString());
        click(screen, R.id.ll_favourite);
        assertEquals("Please select file", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ll_check_all);
        click(screen, R.id.ll_favourite);
        assertEquals(List.of(x.getPath(), y.getPath()), FilePrefs.getFavouriteList(screen));
        assertEquals(View.VISIBLE, row(screen, "y.txt").findViewById(R.id.iv_fav_file).getVisibility());
        // A selection of favourites only is taken off the list.
        select(screen, "x.txt");
        click(screen, R.id.ll_favourite);
        assertEquals(List.of(y.getPath()), FilePrefs.getFavouriteList(screen));
    }

    @Test
    public void copiesAndMovesThroughThePasteBar() throws Exception {
        File a = file("src/a.txt", 10);
        File b = file("src/b.txt", 20);
        new File(root, "dst").mkdirs();
        List<Object> events = listen(ScanResult.class, DeleteCompletedEvent.class);
        StorageActivity screen = open("src", null);

        // Pasting into the folder the file is in leaves it as it is.
        select(screen, "a.txt");
        click(screen, R.id.lout_copy);
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertEquals(10, a.length());

        select(screen, "a.txt");
        click(screen, R.id.lout_copy);
        click(screen.rvHeader.getChildAt(0));
        click(row(screen, "dst"));
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertEquals(List.of("a.txt"), rows(screen));
        assertEquals(10, new File(root, "dst/a.txt").length());
        assertTrue(a.exists());

        screen.openFolder(b.getParentFile());
        select(screen, "b.txt");
        click(screen, R.id.lout_move);
        screen.openFolder(new File(root, "dst"));
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertEquals(List.of("a.txt", "b.txt"), rows(screen));
        assertFalse(b.exists());
        assertEquals(new File(root, "dst/b.txt"), ((ScanResult) events.get(events.size() - 2)).files.get(0));
        assertEquals(List.of(b.getPath()), ((DeleteCompletedEvent) events.get(events.size() - 1)).paths);
    }

    @Test
    public void aCopyMoveStartPastesTheDocumentTabsFilesAndCloses() throws Exception {
        File note = file("docs/n.txt", 5);
        new File(root, "target").mkdirs();
        List<Object> events = listen(DeleteCompletedEvent.class);
        AppState.selectedFiles = new ArrayList<>(List.of(note));

        StorageActivity cancelled = open("target", "CopyMove");
        assertEquals(View.VISIBLE, cancelled.llPasteOption.getVisibility());
        click(cancelled, R.id.lout_past_cancel);
        assertTrue(cancelled.isFinishing());
        assertTrue(note.exists());

        AppState.selectedFiles = new ArrayList<>(List.of(note));
        StorageActivity screen = open("target", "CopyMove");
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertTrue(screen.isFinishing());
        assertFalse(note.exists());
        assertEquals(5, new File(root, "target/n.txt").length());
        assertEquals(List.of(note.getPath()), ((DeleteCompletedEvent) events.get(0)).paths);
    }

    @Test
    public void aPasteOntoANameTheFolderHasSkipsItAndSaysSo() throws Exception {
        file("src/a.txt", 10);
        File b = file("src/b.txt", 20);
        File taken = file("dst/a.txt", 3);
        StorageActivity screen = open("src", null);
        click(screen, R.id.ll_check_all);
        click(screen, R.id.lout_copy);
        screen.openFolder(taken.getParentFile());
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertEquals("Copy file successfully\nA file with this name already exists.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, taken.length());
        assertEquals(20, new File(root, "dst/b.txt").length());

        screen.openFolder(b.getParentFile());
        select(screen, "b.txt");
        click(screen, R.id.lout_move);
        screen.openFolder(taken.getParentFile());
        click(screen, R.id.lout_past);
        waitForJob(screen);
        assertEquals("A file with this name already exists.", ShadowToast.getTextOfLatestToast());
        assertTrue(b.exists());
    }

    @Test
    public void deletesOnlyAfterConfirmation() throws Exception {
        File x = file("D/x.txt", 1);
        StorageActivity screen = open("D", null);
        select(screen, "x.txt");
        click(screen, R.id.lout_delete);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(x.exists());
        click(screen, R.id.lout_delete);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForJob(screen);
        assertFalse(x.exists());
        assertEquals(View.VISIBLE, screen.llEmpty.getVisibility());
    }

    @Test
    public void compressesTheSelectionToANamedZipAndExtractsItHere() throws Exception {
        file("Z/a.txt", 7);
        file("Z/b.txt", 9);
        StorageActivity screen = open("Z", null);
        select(screen, "a.txt");
        click(screen, R.id.lout_extract);
        assertEquals("Please select a zip file", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.ll_check_all);
        click(screen, R.id.lout_compress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("Enter a name for the zip file", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        click(dialog.findViewById(R.id.btn_ok));
        waitForJob(screen);
        assertEquals(List.of("a.txt", "b.txt", "pack.zip"), rows(screen));

        select(screen, "pack.zip");
        click(screen, R.id.lout_extract);
        waitForJob(screen);
        assertEquals(7, new File(root, "Z/pack/a.txt").length());
        assertEquals(9, new File(root, "Z/pack/b.txt").length());
    }

    @Test
    public void compressRefusesAZipNameTheFolderHasAndTheDialogStays() throws Exception {
        file("C/a.txt", 7);
        File old = file("C/pack.zip", 5);
        StorageActivity screen = open("C", null);
        select(screen, "a.txt");
        click(screen, R.id.lout_compress);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(5, old.length());
    }

    @Test
    public void moreWaitsForOneSelectedAndItsRenameToATakenNameCancels() throws Exception {
        File a = file("M/a.txt", 1);
        File b = file("M/b.txt", 2);
        StorageActivity screen = open("M", null);
        select(screen, "a.txt");
        click(row(screen, "b.txt"));
        assertFalse(screen.loutMore.isEnabled());
        click(row(screen, "b.txt"));
        click(screen, R.id.lout_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("b.txt");
        click(rename.findViewById(R.id.btn_ok));
        Dialog taken = ShadowDialog.getLatestDialog();
        assertTrue(taken != rename && taken.isShowing());
        click(taken.findViewById(R.id.btn_cancel));
        assertFalse(taken.isShowing());
        assertEquals(1, a.length());
        assertEquals(2, b.length());
    }

    @Test
    public void renamesAfterTheExtensionWarningAndRefusesAnEmptyName() throws Exception {
        File note = file("R/note.txt", 3);
        List<Object> events = listen(FileMoveEvent.class);
        StorageActivity screen = open("R", null);
        select(screen, "note.txt");
        click(screen, R.id.lout_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edt_file_name);
        assertEquals("note.txt", name.getText().toString());
        name.setText("");
        click(rename.findViewById(R.id.btn_ok));
        assertEquals("New name can't be empty.", ShadowToast.getTextOfLatestToast());
        assertTrue(note.exists());

        name.setText("note.md");
        click(rename.findViewById(R.id.btn_ok));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning != rename && warning.isShowing());
        assertTrue(note.exists());
        click(warning.findViewById(R.id.btn_ok));
        assertFalse(note.exists());
        assertEquals(List.of("note.md"), rows(screen));
        assertEquals(new File(root, "R/note.md"), ((FileMoveEvent) events.get(0)).newFile);
    }

    @Test
    public void sortsBySizeFromTheSortDialog() throws Exception {
        file("Q/small", 1);
        file("Q/big", 300);
        file("Q/mid", 50);
        StorageActivity screen = open("Q", null);
        assertEquals(List.of("big", "mid", "small"), rows(screen));
        click(screen, R.id.iv_more);
        Dialog sort = ShadowDialog.getLatestDialog();
        click(sort.findViewById(R.id.radio_Size_Asc));
        click(sort.findViewById(R.id.radio_ascending));
        click(sort.findViewById(R.id.btn_done));
        assertEquals(4, FilePrefs.getSortOrder(screen));
        assertEquals(List.of("small", "mid", "big"), rows(screen));

        new SortDialogFragment().show(screen.getSupportFragmentManager(), "sort"); // as a rotation recreates it
        sort = ShadowDialog.getLatestDialog();
        click(sort.findViewById(R.id.radio_Name_Asc));
        click(sort.findViewById(R.id.radio_descending));
        click(sort.findViewById(R.id.btn_done));
        assertEquals(2, FilePrefs.getSortOrder(screen));
        assertFalse(sort.isShowing());
    }
}
