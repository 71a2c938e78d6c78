/*
 * Lets the user browse folders under the storage root, tick files or folders, and copy or move
 * them to a folder chosen in the system document-tree picker. loadFolder fills the static
 * fileItems and selectedPaths lists and sums each entry's size with calculateFolderSize.
 * refreshList binds those lists to the RecyclerView, and the search box filters the same list. The
 * move and copy buttons set isCopyMode and store the picker launch in pendingAction, which runs at
 * once or after the interstitial closes. onActivityResult keeps a persistable grant on the picked
 * tree, turns its URI into a filesystem targetPath and checks free space against selectedSize. It
 * then sets transferPending, which onPostResume turns into the TransferFragment dialog.
 */
package tech.norrolor.install.apps.to.sd;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.filemanager.NotificationChannelContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends AppCompatActivity implements FolderEvents.Listener,
        SearchView.OnQueryTextListener, NavigationView.OnNavigationItemSelectedListener, DialogInterface.OnDismissListener {


    /**
     * Static, so other classes can reach it without a reference to this activity. loadFolder
     * clears and rebuilds it on every folder load, then sorts it by path.
     */
    public static ArrayList<FileItem> fileItems = new ArrayList<>();
    /**
     * Set by loadFolder only when the shown folder's parent still lies under storagePath. The back
     * button does nothing while it is empty.
     */
    static String parentPath = "";
    /**
     * The browsing root: the first load after the permission request starts here, and back
     * navigation stops here.
     */
    static String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    static String selectedRoot = "";
    /**
     * The tree returned by the last document-tree pick, stored by onActivityResult.
     */
    static DocumentFile documentFile;
    /**
     * Absolute paths ticked for transfer. They are cleared at the start of every loadFolder, so a
     * selection does not carry over to another folder.
     */
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * True for copy and false for move. onDismiss reloads the folder only in move mode.
     */
    public static boolean isCopyMode = false;
    /**
     * Request code for the document-tree picker; onActivityResult acts only on results carrying
     * it.
     */
    final int requestCode = 1290;
    /**
     * Request code matched in onRequestPermissionsResult for the storage permission request.
     */
    final int permissionRequestCode = 239;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    TextView counterText;
    TextView currentPathText;
    ImageButton backButton;
    CardView backCard;
    CheckBox selectAllBox;
    PermissionHelper permissionHelper;
    String currentPath = "";
    String targetPath;
    /**
     * Total bytes of the ticked entries. onActivityResult compares it with the free space at the
     * target.
     */
    Long selectedSize= (long) 0;
    /**
     * Running total that calculateFolderSize adds into. loadFolder zeroes it before each entry.
     */
    private Long folderSize= (long) 0;
    Long availableSpace= (long) 0;
    /**
     * File counter that calculateFolderSize increments. It is reset with folderSize.
     */
    private int fileCount= 0;
     private com.google.android.gms.ads.InterstitialAd interstitialAd; // AdMob Interstitial Ad
     FirebaseAnalytics analytics;

    Dialog ratingDialog;
    Button ratingCancelButton;
    RatingBar ratingBar;
    AdView bannerAd;
    InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig;
    /**
     * True when the picked tree is not on primary storage. It only changes the wording of the
     * not-enough-space message.
     */
    boolean isSdCard = false;
    /**
     * Set in onStart and cleared in onStop. onPostResume shows the transfer dialog only while it
     * is true.
     */
    boolean isStarted = false;
    /**
     * Raised when a target with enough space is picked. onPostResume consumes it and shows the
     * transfer dialog.
     */
    boolean transferPending = false;
    /**
     * The picker launch waiting for the interstitial to close. It is run once and then set to
     * null.
     */
    Runnable pendingAction;

    /**
     * Free bytes on the filesystem holding root, computed as block size × available blocks. For
     * example, 4096-byte blocks × 1,000,000 free blocks = 4,096,000,000. On any exception it
     * returns the fixed fallback 4000 instead of throwing.
     */
    public static Long getAvailableBytes(File root) {
        try {
            StatFs stat = new StatFs(root.getPath());
            long blockSize, availableBlocks;
            // The long getters exist from API 18. Older versions use the int getters, and the
            // product is still taken in long because both locals are long.
            if (Build.VERSION.SDK_INT >= 18) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();

            }
            return blockSize * availableBlocks;
        }catch (Exception e){
            return (long) 4000;
        }
    }
        /**
         * Builds the interstitial used by the move and copy buttons. Its close callback is the
         * only place a deferred picker launch runs.
         */
        private void setupInterstitialAd() {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            String adUnitId = getApplication().getString(R.string.admob_interstitialAd);
            interstitialAd.setAdUnitId(adUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load a new interstitial ad in the background immediately
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    // Runs the deferred picker launch once, then clears it so a later ad close
                    // does not open the picker again.
                    if (pendingAction != null) {
                        pendingAction.run();
                        pendingAction = null;
                    }
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });
            // The first load uses the request from AdsHelper. Reloads after each close use a plain
            // builder.
            interstitialAd.loadAd(AdsHelper.buildAdRequest(this));


        }

    /**
     * Adds a 50-dp banner to the banner_container layout and starts loading it. onDestroy destroys
     * it.
     */
    private void setupBannerAd() {
        /**
          * Facebook banner ad implementation
          */

        bannerAd = new AdView(this,
                getResources().getString(R.string.banner_ad),
                AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the banner ad to the ad view.
        adContainer.addView(bannerAd);

        // Initiate a request to load an ad.
        bannerAd.loadAd();

    }
    /**
     * Built once in onCreate and shown by onBackPressed when the user backs out of the storage
     * root.
     */
    private  void setupRatingDialog(){
        ratingDialog = new Dialog(MainActivity.this);
        ratingDialog.setContentView(R.layout.dialog_rating);
        // Back and outside touches do not dismiss it, so the user leaves only by rating or by
        // pressing cancel.
        ratingDialog.setCancelable(false);
        ratingCancelButton = ratingDialog.findViewById(R.id.rating_cancel);
        ratingBar=ratingDialog.findViewById(R.id.ratingBar);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser){
                 // A rating above 3 (4 or 5 stars) opens the store listing and keeps the activity
                 // open. A rating of 3 or less closes the activity.
                 if (rating>3){
                    try {
                        // The market: scheme is tried first. If no app handles it,
                        // ActivityNotFoundException falls back to the web listing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                 }
                 else {
                     finish();
                 }
                }

            }
        });
        ratingCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                // Cancel also finishes the activity, so the dialog acts as the exit step from the
                // root folder.
                finish();
            }
        });
    }
    /**
     * Walks the tree depth-first, adding each file's length to folderSize and counting it in
     * fileCount. The return values of the recursive calls are ignored because every level adds
     * into the same two fields, so the caller must zero both first. Example: a folder with a.txt
     * of 100 bytes and sub/b.txt of 50 bytes gives 150 bytes and 2 files. An unreadable folder,
     * where listFiles is null, adds nothing.
     */
    private Long calculateFolderSize(File directory){
        try {
            if (directory.listFiles() != null) {
                for (File file : directory.listFiles()) {
                    if (file.isFile()){
                        folderSize += file.length();
                        fileCount++;
                    }
                    else if (file.isDirectory()) {
                        calculateFolderSize(file );
                    }
                }
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        return folderSize;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        // Every branch falls through to closing the drawer, including those that start another
        // activity.
        if (id == R.id.rateus) {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
            catch (ActivityNotFoundException anfe)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        } else if (id == R.id.sharethisapp) {

            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Shares plain text with the store link built from this package name.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "transfer your files to #sdCard easy With this #androidapps \n https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n");
            startActivity(sharingIntent);

        } else if (id == R.id.moreapp) {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + getResources().getString(R.string.developer))));
            }
            catch (ActivityNotFoundException anfe)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=pub:" + getResources().getString(R.string.developer))));
            }

        } else if (id == R.id.settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));

        } else if (id == R.id.feedback) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The subject is the package name, URI-encoded so it is safe inside the mailto
                // query.
                intent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(getPackageName())));
                startActivity(intent);
            }catch (Exception e){
                e.getStackTrace();

            }
        } else if (id == R.id.exit) {
            // finish() alone would leave the process running; System.exit(0) then ends the
            // process.
            finish();
            System.exit(0);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Creates a new adapter over the shared fileItems each time, so it must be called after
     * loadFolder to show the new contents.
     */
    void refreshList() {
        FileAdapter adapter = new FileAdapter(MainActivity.this, fileItems);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list for path, with every entry selected or none selected. Each folder's size
     * comes from a full recursive walk, so large trees make this call slow.
     */
    public void loadFolder(final String path, boolean selectAll) {

        selectedPaths.clear();
        selectedSize = (long) 0;
        // CompoundButton calls its listener only when the state changes. The select-all listener,
        // which calls back into this method with the same state, therefore does not loop.
        selectAllBox.setChecked(selectAll);
        currentPath = path;
        currentPathText.setText(path);
        // Example with storagePath /storage/emulated/0 and path /storage/emulated/0/DCIM: the
        // parent equals the root, so parentPath becomes the root and the back card shows. At the
        // root itself the lengths are equal, so the card is hidden.
        if (storagePath.length()<currentPath.length()) {
            if (new File(currentPath).getParent().startsWith(storagePath)) {
                parentPath = new File(currentPath).getParent();
                backCard.setVisibility(View.VISIBLE);
            }
        }else
            backCard.setVisibility(View.GONE);
        fileItems.clear();
        if (new File(path).listFiles() != null) {
            for (File file : new File(path).listFiles()) {
                // Zeroed per entry because calculateFolderSize adds into these fields instead of
                // starting from zero.
                folderSize=(long) 0;
                fileCount=0;
                if (file.isDirectory()){
                    folderSize = calculateFolderSize(file);

                }
                else
                    folderSize = file.length();
                fileItems.add(new FileItem(file.getAbsolutePath(), file.getName(), file.isDirectory(), folderSize, fileCount, selectAll));
                if (selectAll) {
                    selectedPaths.add(file.getAbsolutePath());
                    // With select-all on, the counter ends up showing the sum of every entry's
                    // size.
                    selectedSize += folderSize;

                }
            }
        }
        counterText.setText(Formatter.formatShortFileSize(this, selectedSize));

        try {
            // Sorts by full path with case-sensitive String.compareTo, so "/x/Zeta" comes before
            // "/x/alpha" because upper-case letters sort first. The list is only redrawn when the
            // caller then calls refreshList.
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                public int compare(FileItem a, FileItem b) {
                    return a.getPath().compareTo(b.getPath());
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }


    }

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String searchQuery) {
        return false;
    }

    /**
     * Matches against the full path rather than the name, ignoring case. In /storage/emulated/0,
     * typing "emulated" keeps every entry. Only the adapter gets the filtered copy and fileItems
     * stays whole, so clearing the query shows everything again.
     */
    @Override
    public boolean onQueryTextChange(String text) {
        ArrayList<FileItem> filteredTemp = new ArrayList<>();
        for (int i = 0; i < fileItems.size(); i++)
            if (fileItems.get(i).getPath().toLowerCase().contains(text.toLowerCase()))
                filteredTemp.add(fileItems.get(i));
        FileAdapter adapter = new FileAdapter(MainActivity.this, filteredTemp);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return false;
    }


    /**
     * Posts a notification on the channel from NotificationChannelContext. Tapping it opens
     * activityGo with the parent stack built from its manifest parents, so back from there goes
     * up.
     */
    void showNotification(String title, String text, int icon, Activity activity, Class activityGo) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(new NotificationChannelContext(activity), NotificationChannelContext.CHANNEL_ID)
                        .setSmallIcon(icon)
                        .setContentTitle(title)
                        .setContentText(text);
        // Creates an Intent for the Activity
        Intent notifyIntent = new Intent(activity, activityGo);
// Creates the PendingIntent
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);

        //Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(activityGo);

// Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(notifyIntent);
        // Request code 8 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every call and
        // updates it in place.
        PendingIntent notifyPendingIntent =
                stackBuilder.getPendingIntent(8, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(notifyPendingIntent);

        NotificationManager mNotifyMgr = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id makes each new post replace the previous notification instead of adding
        // another.
        int mNotificationId = 8;
        mNotifyMgr.notify(mNotificationId, mBuilder.build());

    }
    /**
     * Handles only the document-tree picker result. A null resultData means the picker returned no
     * tree, and a toast is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (requestCode == this.requestCode) {

            if (resultData != null) {
                Uri treeUri = resultData.getData();
                documentFile = DocumentFile.fromTreeUri(this, treeUri);
                try {
                    // Each grant step has its own try, so a failure in one does not stop the next.
                    this.grantUriPermission(getPackageName(), treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Persisted grants whose name matches the picked folder's are released before the
                // new grant is taken.
                try {
                    List<UriPermission> permissions = getContentResolver().getPersistedUriPermissions();
                    for (UriPermission per : permissions) {
                        DocumentFile persistedFile = DocumentFile.fromTreeUri(this, per.getUri());
                        if (documentFile.getName().equals(persistedFile.getName())) {
                            final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                            getContentResolver().releasePersistableUriPermission(per.getUri(), takeFlags);

                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                try {
                    final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                    // Taking the persistable grant keeps access to the tree across restarts.
                    getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception e) {
                    e.getStackTrace();
                }


                File file;
                // The picked folder's own root; the list keeps browsing under the static storagePath.
                String dir = "", addRoot = "", storagePath;
                targetPath = "";
                // The last segment of a tree URI is its document id, in the form
                // volume:relative-path.
                if (documentFile.getUri().getLastPathSegment() != null && !documentFile.getUri().getLastPathSegment().isEmpty()) {

                    if (documentFile.getUri().getLastPathSegment().startsWith("primary")) {
                        // Example "primary:Download": dir is "Download" and targetPath is the
                        // external storage root + "/Download". For "primary:" the split drops the
                        // trailing empty part, so dir is "" and the target is the storage root
                        // itself.
                        dir = documentFile.getUri().getLastPathSegment().split(":").length > 1 ? documentFile.getUri().getLastPathSegment().split(":")[1] : "";
                        storagePath=Environment.getExternalStorageDirectory().getAbsolutePath();
                        targetPath = storagePath + (dir.isEmpty() ? dir : (File.separator + dir));
                        isSdCard = false;
                    } else {
                        dir = documentFile.getUri().getLastPathSegment().split(":").length > 1 ? documentFile.getUri().getLastPathSegment().split(":")[1] : "";
                        // Example "ABCD-1234:Music": addRoot is "ABCD-1234" and targetPath is
                        // "/storage/ABCD-1234/Music". A segment with nothing after a colon becomes
                        // the whole root, with no subfolder.
                        addRoot = documentFile.getUri().getLastPathSegment().split(":").length > 1 ? documentFile.getUri().getLastPathSegment().split(":")[0] : documentFile.getUri().getLastPathSegment().replace(":", "");
                        storagePath= "/storage" + File.separator + addRoot;
                        targetPath = storagePath + (dir.isEmpty() ? dir : (File.separator + dir));
                        isSdCard = true;
                    }
                    if (targetPath.isEmpty()) {
                        return;
                    }
                    file = new File(targetPath);
                    // If reading the filesystem fails, getAvailableBytes returns its fallback of
                    // 4000.
                    availableSpace = getAvailableBytes(file);
                    // The test is strictly greater, so free space exactly equal to the selection
                    // shows the warning.
                    if (availableSpace>selectedSize){
                        // The dialog is not shown here. The flag hands it to onPostResume, which
                        // the activity reaches after returning from the picker.
                        transferPending=true;

                            }else {

                        // The HTML message shows both sizes. On N and above fromHtml takes a mode
                        // flag; older versions use the one-argument form.
                        new AlertDialog.Builder(this)
                                .setMessage(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N?Html.fromHtml("Your "+(isSdCard?"<i>SDCard</i>":"<i>Storage</i>")+" Have <b>"+Formatter.formatShortFileSize(this,availableSpace)+ "</b> Available. but your files you want to move Have <b>"+ Formatter.formatShortFileSize(this,selectedSize)+"</b> . reduce your file to be able to transfer."
                                ,Html.FROM_HTML_MODE_LEGACY):Html.fromHtml("Your "+(isSdCard?"<i>SDCard</i>":"<i>Storage</i>")+" Have <b>"+Formatter.formatShortFileSize(this,availableSpace)+ "</b> Available. but your files you want to move Have <b>"+ Formatter.formatShortFileSize(this,selectedSize)+"</b> . reduce your file to be able to transfer."))
                                .setTitle("Not Enough Space!")
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                .setCancelable(false)
                                .create().show();

                    }

                }


            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_6), Toast.LENGTH_SHORT).show();


            }

        }


    }
    /**
     * At /storage/emulated/0 the parent /storage/emulated does not start with the root, so the
     * rating dialog appears. Below the root, the parent folder loads with nothing selected.
     */
    @Override
    public void onBackPressed() {


        if (new File(currentPath).getParent() != null && new File(currentPath).getParent().startsWith(storagePath)) {
            loadFolder(new File(currentPath).getParent(), false);
            refreshList();
        }else {
            ratingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // AdsHelper is set up before setupInterstitialAd, which uses its request builder at the
        // end of onCreate.
        AdsHelper.initialize(MainActivity.this);
        analytics = FirebaseAnalytics.getInstance(this);
        counterText = findViewById(R.id.counter);
        counterText.setText(Formatter.formatShortFileSize(this, selectedSize));
        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        backCard = findViewById(R.id.cardview_back);
        currentPathText = findViewById(R.id.currentpath);
        backButton = findViewById(R.id.backbtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!parentPath.isEmpty()) {
                    try {
                        loadFolder(parentPath, false);
                        refreshList();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }
        });
        // "isFistTime" is the key name actually stored and must stay spelled this way to match
        // existing preferences.
        SharedPreferences sharedPreferences = getSharedPreferences(getResources().getString(R.string.pref_appname), MODE_PRIVATE);

        if (sharedPreferences.getBoolean("isFistTime", true)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isFistTime", false);
            // The notification flag is written false on first launch. apply() updates the
            // in-memory preferences at once, so the check below already reads false on that
            // launch.
            editor.putBoolean(getResources().getString(R.string.pref_notification), false);
            editor.putBoolean(getResources().getString(R.string.pref_dd), true);
            editor.apply();
        }

        // The move button sets move mode. With nothing selected it shows a toast, otherwise it
        // prepares the picker launch.
        final Button myButton = findViewById(R.id.moveto);
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCopyMode = false;
                if (selectedPaths.size() == 0)
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_4), Toast.LENGTH_SHORT).show();
                else {
                    // Below Lollipop the document-tree picker is not launched, and the press only
                    // sets isCopyMode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                        .putExtra("android.content.extra.SHOW_ADVANCED", true)
                                        .setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                | Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                startActivityForResult(intent, requestCode);
                            }
                        };

                        // When an ad is loaded it is shown first, and onAdClosed launches the
                        // picker afterwards. Otherwise the picker opens at once and pendingAction
                        // is cleared.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }
                }
            }
        });

        // Same flow as the move button, except that isCopyMode is set true.
        final Button secondButton = findViewById(R.id.copyto);
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCopyMode = true;
                if (selectedPaths.size() == 0) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_4), Toast.LENGTH_SHORT).show();

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        pendingAction = new Runnable() {
                            @Override
                            public void run() {
                                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                        .putExtra("android.content.extra.SHOW_ADVANCED", true)
                                        .setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                | Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                startActivityForResult(intent, requestCode);
                            }
                        };

                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            pendingAction.run();
                            pendingAction = null;
                        }
                    }

                }
            }
        });
        selectAllBox = findViewById(R.id.checkbox);


        // Ticking reloads the current folder with every entry selected. Unticking reloads it with
        // none selected.
        selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loadFolder(currentPath, true);
                    refreshList();
                } else {
                    loadFolder(currentPath, false);
                    refreshList();
                }
            }
        });


        // PermissionHelper is given this load of the storage root along with the write-storage
        // permission and its request code.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                loadFolder(storagePath, false);
                refreshList();


            }
        };

        permissionHelper = new PermissionHelper(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, runnable, permissionRequestCode);

        permissionHelper.request(this);


        // The default of true only applies when the key is absent. Any launch after the first
        // reads the stored value.
        if (sharedPreferences.getBoolean(getResources().getString(R.string.pref_notification), true)) {
            try {
                showNotification(getResources().getString(R.string.app_name), "Wanna transfer any files to sd card ?", R.mipmap.ic_launcher, MainActivity.this, MainActivity.class);
            } catch (Exception e) {
                e.getStackTrace();
            }

        }
                // These must exist before user input: button clicks use interstitialAd, and
                // onBackPressed shows ratingDialog.
                setupInterstitialAd();
                setupBannerAd();
                setupRatingDialog();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searcher, menu);
        // Set up SearchView
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Typing in the search field goes to onQueryTextChange, which filters the current list.
        searchView.setOnQueryTextListener(this);
        return true;
    }



    @Override
    protected void onDestroy() {
        // The banner is null if onCreate ended before setupBannerAd ran.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * In move mode the current folder is reloaded with nothing selected. In copy mode the list and
     * selection are left as they are.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!isCopyMode){
            loadFolder(currentPath, false);
            refreshList();
        }
    }
    /**
     * getItemId's result is discarded, and every item is left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * The started check keeps the transfer dialog from being shown while the activity is stopped.
     * The flag stays set until a resume happens while started.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // a copy/move operation that is pending is shown once the activity is started
        if (isStarted && transferPending) {
            transferPending = false;
            showTransferFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, matching
            // the single permission requested.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // recreate activity after permission is given
                MainActivity.this.finish();
                // Finishing and restarting with the same intent gives a fresh instance whose
                // onCreate runs with the permission held.
                startActivity(getIntent());
            } else {
                // ask again when permission is denied
                permissionHelper.requestAgain(this);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read by onPostResume so a pending transfer dialog is shown only while the activity is
        // started.
        isStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * Callback from FolderEvents.Listener. It reloads whatever folder is current, with the
     * selection cleared.
     */
    @Override
    public void onPermissionGranted() {
        loadFolder(currentPath, false);
        refreshList();
    }

    /**
     * If showing fails, pending fragment work is run through fm.beginTransaction().commit() and the dialog is retried
     * under another tag. A second failure shows a toast.
     */
    void showTransferFragment() {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment transferFragment = new TransferFragment();
        try {
            transferFragment.show(fm, "Fragment_Transfer");
        } catch (Exception e) {
            try {
                fm.beginTransaction().commit();
                transferFragment.show(fm, "fragment_info");
            } catch (Exception e2) {
                Toast.makeText(this, getResources().getString(R.string.toast_5), Toast.LENGTH_LONG).show();
            }
        }
    }
}
