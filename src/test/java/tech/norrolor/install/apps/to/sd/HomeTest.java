/*
 * Drives HomeActivity under Robolectric with two files in Documents and a removable card volume on
 * the shadow StorageManager. One file is modified now and the other eight days ago. The activity
 * fills its recent list from a background scan, so tests pump the main looper through await or
 * settle before asserting, and await fails if its condition never holds. EventBus and AppState are
 * static, so setUp clears them before every test. The tests cover the recent list across relaunch
 * and rotation, rename events from other threads, favourites, the overflow menu and the tiles.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.filemanager.AppState;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.FileMoveEvent;
import tech.norrolor.install.apps.to.sd.App.activity.AboutUsActivity;
import tech.norrolor.install.apps.to.sd.App.activity.HomeActivity;
import tech.norrolor.install.apps.to.sd.App.activity.HomeRenameCallback;
import tech.norrolor.install.apps.to.sd.App.activity.PrivacyPolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final File root = Environment.getExternalStorageDirectory();
    private File today;
    private File sd;

    @Before
    public void setUp() throws Exception {
        // Clearing the static bus and flags keeps state left by earlier tests in the same JVM out
        // of this one.
        EventBus.instance = null;
        AppState.imageWorkerStarted = AppState.inSelectionMode = false;
        today = new File(root, "Documents/today.txt");
        today.getParentFile().mkdirs();
        Files.write(today.toPath(), "new".getBytes());
        File old = new File(root, "Documents/old.txt");
        Files.write(old.toPath(), "old".getBytes());
        // 8 × 24 × 3600 × 1000 = 691,200,000 ms back, one day past the seven-day window, so only
        // today.txt should be listed.
        old.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        sd = Files.createTempDirectory("sd").toFile();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("sd", sd, "SD", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
    }

    /** Runs the main looper until the background scan has delivered what the condition waits for. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of idling plus a 10 ms sleep, about two seconds, gives the background
        // scan time to post its results to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Exactly one row is expected, today.txt, because old.txt lies outside the seven days.
        await(() -> home.rvRecent.getChildCount() == 1);
        return home;
    }

    @Test
    public void showsBothStorageSummariesAndOnlyTheFilesOfTheLastSevenDays() throws Exception {
        HomeActivity home = home();
        assertEquals("today.txt", ((TextView) home.rvRecent.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(View.VISIBLE, home.rvRecent.getVisibility());
        // Each storage summary is expected as used and total joined by " / ".
        assertTrue(home.txtInternalStorage.getText().toString().contains(" / "));
        assertEquals(View.VISIBLE, home.btnSdCard.getVisibility());
        assertTrue(home.txtSdCard.getText().toString().contains(" / "));
    }

    @Test
    public void afterBackAndRelaunchAndAfterARotationEachRecentFileIsListedOnce() throws Exception {
        // The first instance is closed by back and fully destroyed. A subscription or scan left
        // over from it would show as a duplicated row in the next instance.
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        closed.get().onBackPressed();
        closed.pause().stop().destroy();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        assertEquals(1, home.get().rvRecent.getChildCount());
        // recreate replays a configuration change; the new instance must still show one row.
        home.recreate();
        settle();
        assertEquals(1, home.get().rvRecent.getChildCount());
        assertEquals("today.txt", ((TextView) home.get().rvRecent.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }

    /** Runs the main looper while the background scans deliver. */
    private static void settle() throws InterruptedException {
        // A fixed 50 rounds of about 10 ms each, with no assertion, for cases where the expected
        // list may stay empty and await could not wait for it.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aRenamePostedFromAnotherThreadUpdatesTheRecentRow() throws Exception {
        HomeActivity home = home();
        File renamed = new File(today.getParentFile(), "renamed.txt");
        today.renameTo(renamed);
        // The event is posted from a worker thread and joined, so the post has returned before the
        // first check runs.
        Thread poster = new Thread(() -> EventBus.getInstance().post(new FileMoveEvent(today, renamed)));
        poster.start();
        poster.join();
        assertEquals("today.txt", home.recentList.get(0).name); // delivered on the main thread only
        // Idling the main looper delivers the queued event, after which both the list entry and
        // the row text show the new name.
        ShadowLooper.idleMainLooper();
        assertEquals("renamed.txt", home.recentList.get(0).name);
        assertEquals("renamed.txt", ((TextView) home.rvRecent.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        // A rename of the letter case only still matches the old path, and must not loop on it.
        File upper = new File(today.getParentFile(), "RENAMED.txt");
        renamed.renameTo(upper);
        // The callback runs directly on a worker thread, so a loop would hang that thread rather
        // than the test. View updates made there throw and are ignored.
        Thread rename = new Thread(() -> {
            try {
                new HomeRenameCallback(home).onResult(new FileMoveEvent(renamed, upper));
            } catch (RuntimeException viewsBelongToTheMainThread) {
                // Only the loop over the list is under test on this thread.
            }
        });
        // A daemon thread cannot keep the JVM alive if it does loop.
        rename.setDaemon(true);
        rename.start();
        // Waits at most five seconds; a thread still alive after that counts as looping.
        rename.join(5000);
        assertFalse(rename.isAlive());
        assertEquals("RENAMED.txt", home.recentList.get(0).name);
    }

    @Test
    public void aRenamedFavouriteIsSavedUnderItsNewPathWhileNoFileIsRecent() throws Exception {
        // Moved out of the seven days, so the recent list is empty and the rename must reach the
        // favourites without any recent row.
        today.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        FilePrefs.saveFavouriteList(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(today.getPath())));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        assertTrue(home.recentList.isEmpty());
        File renamed = new File(today.getParentFile(), "renamed.txt");
        today.renameTo(renamed);
        EventBus.getInstance().post(new FileMoveEvent(today, renamed));
        ShadowLooper.idleMainLooper();
        // The saved favourite list now holds only the new path.
        assertEquals(List.of(renamed.getPath()), FilePrefs.getFavouriteList(home));
    }

    @Test
    public void theMoreMenuOpensAboutUsAndThePrivacyPolicy() throws Exception {
        HomeActivity home = home();
        home.ivMore.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The click listener is called directly with the found item, as the popup is never shown.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_about));
        Intent about = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // The about screen shows the version name in parentheses.
        assertEquals("(1.0)", ((TextView) aboutUs.findViewById(R.id.txt_version)).getText().toString());

        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_privacy));
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // The privacy screen loads its page from the app's assets, and its back icon finishes it.
        assertEquals("file:///android_asset/privacy_policy.html", Shadows.shadowOf(privacy.webview).getLastLoadedUrl());
        privacy.findViewById(R.id.ic_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        HomeActivity home = home();
        // tiles and screens are parallel arrays. The i-th tile must start the class named by the
        // i-th entry plus Activity, in HomeActivity's package; the internal storage, card and
        // download tiles all open StorageActivity.
        int[] tiles = {R.id.btn_internal_storage, R.id.btn_sd_card, R.id.btn_download, R.id.btn_Favourites, R.id.btn_apk,
                R.id.btn_audio, R.id.btn_document, R.id.btn_image, R.id.btn_video, R.id.btn_zip, R.id.iv_search};
        String[] screens = {"Storage", "Storage", "Storage", "Favourite", "Apk", "Audio", "Document", "Image", "Video", "Zip", "Search"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Idling lets any click that posts its work run before the started intent is read.
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(HomeActivity.class.getPackage().getName() + "." + screens[i] + "Activity", started.getComponent().getClassName());
        }
        // The card tile passes the card volume's directory in the path extra.
        home.btnSdCard.performClick();
        assertEquals(sd.getPath(), Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("path"));
    }
}
