/*
 * Robolectric tests that drive VideoActivity, and the screens it launches, through its real views.
 * Each test writes small files into Movies with chosen modification times, opens the activity and
 * waits for loading to end. It then compares the row texts against day headers and file names. The
 * helpers follow one pattern: act on a row, run the main looper, poll with waitFor for background
 * work, and read the list again. The static EventBus is cleared before every test, and ScanResult
 * and DeleteCompletedEvent posts stand for scans and deletes made outside the screen.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.DeleteCompletedEvent;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.activity.StorageActivity;
import tech.norrolor.install.apps.to.sd.App.activity.VideoActivity;
import tech.norrolor.install.apps.to.sd.App.activity.VideoPlayActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Three days in milliseconds, 3*24*60*60*1000 = 259,200,000, so a file aged by OLD lands under
     * an earlier day header than a file aged 0; the trailing 1000L makes the last product long.
     */
    private static final long OLD = 3 * 24 * 60 * 60 * 1000L;
    /**
     * Every file made by file() goes here; tests that need another place, such as the card folder
     * or Clips, build their own File.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
    /**
     * today and old are the exact header texts the assertions expect in shown(); JUnit builds a
     * new instance per test method, so they are computed afresh for each test.
     */
    private final String today = day(0);
    private final String old = day(OLD);

    @Before
    public void resetBus() {
        // Runs before every test so the static EventBus.instance left by an earlier test is not
        // carried into the next one.
        EventBus.instance = null;
    }

    private static String day(long age) {
        // Formats now minus age in the default locale: age 0 gives today's header and age OLD the
        // header three days back. The pattern has to match the one the list prints for its day
        // rows, or every list assertion fails.
        return new SimpleDateFormat("MMM dd, yyyy").format(System.currentTimeMillis() - age);
    }

    private File file(String name, long age) throws IOException {
        // The folder must exist before the write, or Files.write throws NoSuchFileException.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{1});
        // Moving the modification time back by age is what puts the file under the today or the
        // old header in the expected rows.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling the main looper and sleeping 10 ms, about three seconds, so
        // background work can post its results back. A timeout does not fail here; the assertion
        // that follows reports it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One last idle runs whatever was posted after the condition turned true.
        ShadowLooper.idleMainLooper();
    }

    private static VideoActivity open() throws InterruptedException {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // A progress bar gone to GONE is taken as the list being loaded.
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /** The texts of the rows shown, day headers included. */
    private static List<String> shown(VideoActivity activity) {
        List<String> rows = new ArrayList<>();
        // Assumes every child of the RecyclerView is itself a TextView, headers and video rows
        // alike, and sees only the children laid out at the moment.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            rows.add(((TextView) activity.recyclerView.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static View row(VideoActivity activity, String text) {
        // The first child whose text matches wins; a text not shown gives index -1, for which
        // getChildAt returns null.
        return activity.recyclerView.getChildAt(shown(activity).indexOf(text));
    }

    @Test
    public void videosAreGroupedUnderTheirOwnDayNewestDayFirstAndSortedBySavedCode() throws Exception {
        // The sort code is saved before the activity opens so the first load uses it; under code 2
        // the expected rows put b.mp4 ahead of a.mp4 within the old day.
        FilePrefs.saveSortOrder(2, RuntimeEnvironment.getApplication());
        file("a.mp4", OLD);
        file("b.mp4", OLD);
        file("c.mp4", 0);
        // notes.txt is not a video, so it gets no row even though it is dated today.
        file("notes.txt", 0);
        VideoActivity activity = open();
        // Trace: c.mp4 (age 0) goes under today, a and b (age OLD) under old, and the newer day
        // comes first.
        assertEquals(Arrays.asList(today, "c.mp4", old, "b.mp4", "a.mp4"), shown(activity));
    }

    @Test
    public void anUnknownSortCodeKeepsTheGroupsAndAScanAddsToItsDay() throws Exception {
        // 9 is a code the list does not define; the expected rows show the day grouping still
        // holds.
        FilePrefs.saveSortOrder(9, RuntimeEnvironment.getApplication());
        file("b.mp4", OLD);
        file("c.mp4", 0);
        VideoActivity activity = open();
        assertEquals(Arrays.asList(today, "c.mp4", old, "b.mp4"), shown(activity));

        // A ScanResult for an old video adds a.mp4 under the existing old header after b.mp4,
        // while the scan of notes.txt adds no row.
        EventBus.getInstance().post(new ScanResult(file("a.mp4", OLD).getPath()));
        EventBus.getInstance().post(new ScanResult(file("notes.txt", 0).getPath()));
        // Delivers the work the posts queued on the main looper before the rows are read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(today, "c.mp4", old, "b.mp4", "a.mp4"), shown(activity));
    }

    @Test
    public void aTapPlaysTheChosenVideoAt720To405AndTheSwitchTogglesFullscreen() throws Exception {
        File chosen = file("a.mp4", OLD);
        file("c.mp4", 0);
        VideoActivity activity = open();
        row(activity, "a.mp4").performClick();
        // A plain click starts VideoPlayActivity. Robolectric does not launch it by itself, so the
        // intent is taken from the shadow and fed to buildActivity below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(chosen.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The layout height is width*405/720 truncated to int; for example, a width of 1080 gives
        // 607.5, so 607.
        int width = player.videoLayout.getWidth();
        assertTrue(width > 0);
        assertEquals((int) (width * 405f / 720f), player.videoLayout.getHeight());

        // The fullscreen switch is taken as child 0 of the media controller.
        View fullscreenSwitch = player.universalMediaController.getChildAt(0);
        fullscreenSwitch.performClick();
        ShadowLooper.idleMainLooper();
        // Fullscreen sets the height parameter to MATCH_PARENT, so the layout takes its parent's
        // full height; the second click returns to the 720:405 height measured before.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.videoLayout.getLayoutParams().height);
        assertEquals(((View) player.videoLayout.getParent()).getHeight(), player.videoLayout.getHeight());
        fullscreenSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals((int) (width * 405f / 720f), player.videoLayout.getHeight());
    }

    @Test
    public void deleteHereOrElsewhereAndRenameUpdateTheList() throws Exception {
        File a = file("a.mp4", OLD);
        File b = file("b.mp4", OLD);
        File c = file("c.mp4", 0);
        VideoActivity activity = open();

        // A long click selects the row and shows the delete option; the positive button confirms
        // the delete.
        row(activity, "a.mp4").performLongClick();
        activity.findViewById(R.id.lout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Five rows less a.mp4 leave four; the wait covers a delete that finishes after the click
        // returns.
        waitFor(() -> shown(activity).size() == 4);
        assertFalse(a.exists());
        assertEquals(Arrays.asList(today, "c.mp4", old, "b.mp4"), shown(activity));

        // A DeleteCompletedEvent stands for a delete made elsewhere. b.mp4 goes and, with no video
        // left under it, so does the old header, leaving two rows.
        EventBus.getInstance().post(new DeleteCompletedEvent(new ArrayList<>(Arrays.asList(b.getPath()))));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(today, "c.mp4"), shown(activity));

        // A changed extension is confirmed in a second dialog before the rename
        row(activity, "c.mp4").performLongClick();
        activity.findViewById(R.id.lout_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("d.mkv");
        // The first OK only opens the extension confirmation, so c.mp4 is still on disk; the
        // second OK performs the rename.
        rename.findViewById(R.id.btn_ok).performClick();
        assertTrue(c.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(c.exists());
        assertTrue(new File(dir, "d.mkv").exists());
        assertEquals(Arrays.asList(today, "d.mkv"), shown(activity));
    }

    /** Selects the row, taps delete and says yes. */
    private static void delete(VideoActivity activity, String name) {
        row(activity, name).performLongClick();
        activity.findViewById(R.id.lout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aVideoOnTheSdCardDeletesOnceItsTreeIsGrantedAndOnlyADeleteThatHappenedSaysSo() throws Exception {
        File card = new File(TestDocumentsProvider.mountCard(), "card.mp4");
        Files.write(card.toPath(), new byte[]{1});
        File gone = file("gone.mp4", 0);
        VideoActivity activity = open();
        // gone.mp4 is removed from disk while it is still listed, so its delete through the screen
        // has nothing to delete.
        gone.delete();
        delete(activity, "gone.mp4");
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() { return activity.llBottomOption.getVisibility() == View.GONE; }
        });
        // With nothing deleted, no toast is shown and the latest toast stays null.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        delete(activity, "card.mp4");
        // card.mp4 sits under the mounted card folder. The first try leaves it on disk until
        // TestDocumentsProvider.grantThroughDialog grants its tree.
        assertTrue(card.exists());
        TestDocumentsProvider.grantThroughDialog(activity);
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() { return shown(activity).size() == 2; }
        });
        assertFalse(card.exists());
        // Three rows (today, card.mp4, gone.mp4) drop to two. gone.mp4 stays listed because its
        // delete never happened, and only the real delete brings the success toast.
        assertEquals(Arrays.asList(today, "gone.mp4"), shown(activity));
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoMovedThroughTheStorageScreenStaysInItsDay() throws Exception {
        file("a.mp4", OLD);
        file("c.mp4", 0);
        File clips = new File(Environment.getExternalStorageDirectory(), "Clips");
        clips.mkdirs();
        VideoActivity activity = open();
        row(activity, "a.mp4").performLongClick();
        activity.findViewById(R.id.lout_move).performClick();
        // Move starts StorageActivity; as with the player, its intent is taken from the shadow and
        // built by hand.
        final StorageActivity storage = Robolectric.buildActivity(StorageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        int at = 0;
        while (!storage.files.get(at).name.equals("Clips")) at++;
        storage.recyclerView.getChildAt(at).performClick();
        storage.findViewById(R.id.lout_past).performClick();
        // StorageActivity finishing marks the paste as done.
        waitFor(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return storage.isFinishing();
            }
        });
        assertTrue(new File(clips, "a.mp4").exists());
        // The moved a.mp4 keeps its row under the old day.
        assertEquals(Arrays.asList(today, "c.mp4", old, "a.mp4"), shown(activity));
    }

    @Test
    public void compressZipsTheSelectedVideosToANamedZip() throws Exception {
        file("a.mp4", 0);
        VideoActivity activity = open();
        row(activity, "a.mp4").performLongClick();
        activity.findViewById(R.id.lout_compress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_file_name)).setText("clips");
        // The typed name clips gets .zip added, and the archive lands in File Manager/Compressed
        // with a.mp4 as a top-level entry.
        dialog.findViewById(R.id.btn_ok).performClick();
        // The bottom bar going GONE marks the compression as finished.
        waitFor(() -> activity.llBottomOption.getVisibility() == View.GONE);
        try (ZipFile zip = new ZipFile(new File(Environment.getExternalStorageDirectory(), "File Manager/Compressed/clips.zip"))) {
            assertTrue(zip.getEntry("a.mp4") != null);
        }
    }
}
