/*
 * Drives MainActivity under Robolectric over a fixed tree on the emulated external storage, with
 * StatFs registered so the root reports free space. Tests read the list through rows, which can
 * also click a row or its check box. Expected sizes go through Formatter, so the text follows the
 * same locale rules. Copy and move feed a folder-picker result back to the activity, wait for the
 * transfer fragment to go away, and then check the files under Picked. Other tests cover the
 * free-space warning, back navigation, the reminder notification switch and the permission flow.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Each entry is relative path:size in bytes; folders() writes that many zero bytes, and
     * transferInto checks the same sizes at the target.
     */
    private static final String[] FILES = {"one.txt:100", "two.txt:50", "dir/a.bin:400", "dir/sub/b.bin:30"};
    private final File root = Environment.getExternalStorageDirectory();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void folders() throws IOException {
        // The static bus is cleared so subscriptions from earlier tests do not receive this test's
        // events.
        app.filemanager.EventBus.instance = null;
        MainActivity.storagePath = root.getAbsolutePath(); // static: the sandbox keeps it from an earlier test
        for (String name : FILES) {
            File file = new File(root, name.split(":")[0]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[Integer.parseInt(name.split(":")[1])]);
            }
        }
        // 1,000,000 blocks, with 400,000 free and 400,000 available: room enough for the 580 bytes
        // the transfer tests select.
        ShadowStatFs.registerStats(root, 1_000_000, 400_000, 400_000);
    }

    private MainActivity start(boolean grant) {
        if (grant) StartApp.grantStorage();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // One idle after setup lets posted work, such as the first list load, run before rows are
        // read.
        ShadowLooper.idleMainLooper();
        return activity = controller.get();
    }

    /** The rows shown as "name details"; with a name, clicks that row (its box when box is true). */
    private List<String> rows(String click, boolean box) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.my_recycler_view);
        View clicked = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.file_name)).getText().toString();
            // With box the check box is clicked, which selects a folder. A click on the row itself
            // enters a folder or toggles a file's selection, as the tests rely on.
            if (name.equals(click)) clicked = box ? row.findViewById(R.id.file_check) : row;
            rows.add(name + " " + ((TextView) row.findViewById(R.id.file_details)).getText());
        }
        // Rows are collected before the click, so the returned list shows the screen as it was
        // before the click.
        if (click != null) clicked.performClick();
        return rows;
    }

    /**
     * Formats with the activity as context, so expected sizes follow its locale and units.
     */
    private String size(long bytes) { return Formatter.formatShortFileSize(activity, bytes); }

    private void assertCounter(long bytes) { assertEquals(size(bytes), ((TextView) activity.findViewById(R.id.counter)).getText().toString()); }

    @Test
    public void listsSizesAndCountsEntersFoldersGoesBackUpAndAsksForARatingAtTheRoot() {
        start(true);
        // dir shows 400 + 30 = 430 bytes and 2 files, counting sub's file too. The second call
        // reads the list after the click has entered dir.
        assertEquals(List.of("dir " + size(430) + " · 2 files", "one.txt " + size(100), "two.txt " + size(50)), rows("dir", false));
        assertEquals(List.of("a.bin " + size(400), "sub " + size(30) + " · 1 files"), rows(null, false));
        activity.findViewById(R.id.backbtn).performClick();
        // The back button returns to the root with its 3 entries, and the click on dir enters it
        // again.
        assertEquals(3, rows("dir", false).size());
        activity.onBackPressed();
        assertEquals(root.getAbsolutePath(), ((TextView) activity.findViewById(R.id.currentpath)).getText().toString());

        // The earlier back went up to the root; a back at the root opens the rating dialog
        // instead.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);
    }

    @Test
    public void selectionCountsSizesSelectAllSumsThemAndTheSearchFilters() {
        start(true);
        activity.findViewById(R.id.moveto).performClick(); // nothing selected: a toast, no picker
        assertEquals(activity.getString(R.string.toast_4), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        rows("one.txt", false);
        rows("dir", true);
        // one.txt 100 + dir 430 = 530; clicking one.txt again deselects it and leaves 430; select
        // all then sums 100 + 50 + 430 = 580 over three paths.
        assertCounter(530);
        rows("one.txt", false);
        assertCounter(430);
        activity.findViewById(R.id.checkbox).performClick();
        assertCounter(580);
        assertEquals(3, MainActivity.selectedPaths.size());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("TWO", false);
        assertEquals(List.of("two.txt " + size(50)), rows(null, false));
    }

    /** Selects two files and a folder, taps the button and picks root/Picked in the picker. */
    private void pick(int button) {
        pick(button, "primary:Picked");
    }

    private void pick(int button, String folder) {
        new File(root, "Picked").mkdirs();
        start(true);
        rows("one.txt", false);
        rows("two.txt", false);
        rows("dir", true);
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(1290, picker.requestCode);
        // The activity is paused and stopped around the result, as when the system picker is in
        // front of it.
        controller.pause().stop();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.documents", folder)));
        controller.start().resume();
    }

    private void transferInto(int button) throws Exception {
        // TestDocumentsProvider is registered on root, so the picked tree primary:Picked refers to
        // root/Picked.
        TestDocumentsProvider.register(root);
        pick(button);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Fragment_Transfer"));
        // Polls up to 250 times at 20 ms, about five seconds, for the transfer fragment to remove
        // itself.
        for (int i = 0; i < 250 && activity.getSupportFragmentManager().findFragmentByTag("Fragment_Transfer") != null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Fragment_Transfer"));
        for (String name : FILES) {
            // Every file, including those under dir/sub, must arrive with its byte count, so
            // folders are transferred with their contents.
            assertEquals(name, Long.parseLong(name.split(":")[1]), new File(root, "Picked/" + name.split(":")[0]).length());
        }
    }

    @Test
    public void copyPutsTheSelectionIntoThePickedTree() throws Exception {
        transferInto(R.id.copyto);
        assertTrue(new File(root, "one.txt").exists() && new File(root, "dir/sub/b.bin").exists());
    }

    @Test
    public void moveRemovesTheSourcesAndReloadsTheList() throws Exception {
        transferInto(R.id.moveto);
        // Move deletes every source, dir included, so the root lists only Picked, holding all 580
        // bytes in 4 files.
        assertFalse(new File(root, "one.txt").exists() || new File(root, "two.txt").exists() || new File(root, "dir").exists());
        assertEquals(List.of("Picked " + size(580) + " · 4 files"), rows(null, false));
    }

    @Test
    public void withoutTheFreeSpaceItWarnsAndTransfersNothing() {
        // No free or available blocks, so the space check before the transfer fails.
        ShadowStatFs.registerStats(root, 1_000_000, 0, 0);
        pick(R.id.copyto);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(root, "Picked/one.txt").exists());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Fragment_Transfer"));
    }

    @Test
    public void aFolderPickedOnTheCardLeavesBackBrowsingInternalStorage() {
        pick(R.id.copyto, "1234-5678:Music"); // the card has no room here: a warning, no transfer
        ShadowDialog.getLatestDialog().dismiss();
        // Entering dir and going back must return to the root, not to a card path left over from
        // the picked tree.
        rows("dir", false);
        activity.onBackPressed();
        assertEquals(root.getAbsolutePath(), ((TextView) activity.findViewById(R.id.currentpath)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no rating asked
    }

    @Test
    public void settingsSwitchesTheReminderNotification() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        start(true); // the first run turns the reminder off
        assertEquals(0, shadowOf(notifications).size());
        activity.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Switch reminder = Robolectric.buildActivity(SettingsActivity.class, next).setup().get().findViewById(R.id.switch_notification);
        assertFalse(reminder.isChecked());

        // Switched on, the next start posts notification 8 on the named channel. Switched off
        // again, the start after that posts nothing.
        reminder.performClick();
        start(true);
        Notification posted = shadowOf(notifications).getNotification(8);
        assertEquals("Load_data_MY_FILE_Channel", notifications.getNotificationChannel(posted.getChannelId()).getName());
        assertEquals(activity.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Wanna transfer any files to sd card ?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Cancelled first so the final count sees only what the last start posts.
        notifications.cancelAll();
        reminder.performClick();
        start(true);
        assertEquals(0, shadowOf(notifications).size());
    }

    /** Answers the permission request as the system does. */
    private void answer(Activity screen, int result) {
        // The result carries the permission-name and permission-result extras used by the
        // framework's permission request. In them, -1 and 0 are PERMISSION_DENIED and
        // PERMISSION_GRANTED.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{WRITE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void deniedStorageIsAskedAgainAndAGrantRestartsTheScreen() {
        MainActivity screen = start(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE}, asked.requestedPermissions);
        assertEquals(239, asked.requestCode);
        // With the rationale flag set, the denial below must lead to a new request.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        answer(screen, -1);
        assertNotSame(asked, shadowOf(screen).getLastRequestedPermission());
        screen.onBackPressed(); // nothing listed yet: back asks for a rating
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        StartApp.grantStorage();
        answer(screen, 0);
        // After the grant the screen finishes and starts a fresh MainActivity.
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
