/*
 * headerList is the breadcrumb: its first item is the archive name, and the rest, joined with
 * slashes, form the entry-name prefix of the folder shown. reloadList opens the archive on a
 * worker thread and runs any extraction queued with viewMode 1. It then lists that level and hands
 * it to ZipListUpdater on the UI thread. Selection lives in the listed items and selectedCount,
 * and extraction reads both to decide which entries to write.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.listeners.CreateFolderListener;
import app.listeners.ExtractionCancelListener;
import archive.ZipHelper;
import butterknife.ButterKnife;
import dialogs.DialogFactory;
import model.ZipFileItem;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.adapter.ZipHeaderListAdapter;
import tech.norrolor.install.apps.to.sd.adapter.ZipStorageAdapter;
import ui.DialogBuilder;

/**
 * Browses the entries of the archive named by the "path" extra, one folder at a time under a
 * breadcrumb, and extracts the selected entries (all of the folder when none is) into a new folder
 * next to the archive.
 */
public class OpenZipFileActivity extends AppCompatActivity {
    public AppCompatTextView btnCancel, btnExtract, txtSelect;
    public AppCompatImageView ivBack, ivClose;
    public ImageView ivCheckAll, ivUncheck;
    public LinearLayout llBottomOption, llEmpty;
    public RelativeLayout llCheckAll, llFavourite, loutSelected, loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView, rvHeader;
    public TextView txtHeaderTitle;

    /** The archive's name, then one folder name per level entered. */
    public ArrayList<String> headerList = new ArrayList<>();
    public ZipHeaderListAdapter headerAdapter;
    /**
     * reloadList replaces this list as a whole, from its worker thread, instead of editing it in
     * place.
     */
    public ArrayList<ZipFileItem> fileList = new ArrayList<>();
    public ZipStorageAdapter storageAdapter;
    /**
     * Zero makes extraction write every entry under the shown folder.
     */
    public int selectedCount = 0;
    public String zipPath;
    /** The folder the archive is in: extraction makes its new folder there. */
    public String currentPath;
    /** 1 while an extraction into currentPath/currentFolderName waits for reloadList. */
    public int viewMode = 0;
    public String currentFolderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_zip_file);
        ButterKnife.bind(this);
        // The path extra is required: new File with a null path throws.
        zipPath = getIntent().getStringExtra("path");
        File zip = new File(zipPath);
        currentPath = zip.getParent();
        txtHeaderTitle.setText(zip.getName());
        // The archive name is the breadcrumb root, which is why folderPrefix skips index 0.
        headerList.add(zip.getName());
        // The first listing is the archive's top level, since headerList holds no folders yet.
        reloadList();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.iv_close || id == R.id.ll_check_all) {
            // Check-all selects everything unless everything is already ticked; iv_close always
            // clears. With 4 of 4 ticked, check-all clears to 0.
            boolean select = id == R.id.ll_check_all && selectedCount != fileList.size();
            for (ZipFileItem item : fileList) item.selected = select;
            selectedCount = select ? fileList.size() : 0;
            if (storageAdapter != null) storageAdapter.notifyDataSetChanged();
            // iv_close brings back the title bar; check-all keeps the selection bar up even at 0.
            updateSelectionState(selectedCount, id == R.id.iv_close, id != R.id.iv_close);
        } else if (id == R.id.btn_extract) {
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText name = (AppCompatEditText) DialogBuilder.setUp(0, DialogFactory.create(dialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_extract, true), dialog, Gravity.CENTER, R.id.edt_file_name);
            // Suggests the archive name without a trailing .zip in any letter case, so
            // "Photos.ZIP" becomes "Photos".
            name.setText(headerList.get(0).replaceFirst("(?i)\\.zip$", ""));
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is read and trimmed when OK is clicked, so edits made in the dialog
                    // count.
                    new CreateFolderListener(dialog, name.getText().toString().trim(), OpenZipFileActivity.this).onClick(v);
                }
            });
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ExtractionCancelListener(this, dialog));
            dialog.show();
        }
    }

    /** Shows the title or the selection bar, the count, and whether all entries are ticked. */
    public void updateSelectionState(int count, boolean showToolbar, boolean showSelected) {
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(showSelected ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // all needs a non-zero count, so an empty folder shows the uncheck icon.
        boolean all = count != 0 && count == fileList.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
    }

    /**
     * Finds a free "name (n)" folder under parent, makes it and returns it.
     */
    public File createNumberedFolder(String name, String parent) {
        File folder;
        int n = 1;
        // Counting starts at 1 and stops at the first free name: with "x (1)" and "x (2)" present,
        // it makes "x (3)". A bare "x" is never tried.
        do {
            folder = new File(parent, name + " (" + n++ + ")");
        } while (folder.exists());
        // The result of mkdir is not checked; the caller gets the File either way.
        folder.mkdir();
        return folder;
    }

    /**
     * Runs a waiting extraction, then lists the current folder of the archive off the UI thread
     * and shows it through ZipListUpdater.
     */
    public void reloadList() {
        // Shown on the UI thread before the worker starts.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ZipFileItem> items = new ArrayList<>();
                String done = null;
                try (ZipFile zip = new ZipFile(zipPath)) {
                    // viewMode is reset before extracting, so one request extracts only once.
                    if (viewMode == 1) {
                        viewMode = 0;
                        // Extraction runs before listing, while fileList and selectedCount still
                        // hold the user's selection.
                        extract(zip, new File(currentPath, currentFolderName));
                        done = "Extracted to " + currentFolderName;
                    }
                    listEntries(zip, items);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The selection is reset only after extraction has read it; both fields are
                // written from the worker thread.
                fileList = items;
                selectedCount = 0;
                runOnUiThread(new ZipListUpdater(OpenZipFileActivity.this));
                // A final copy of done, so the inner runnable can read it.
                String message = done;
                if (message != null) runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(OpenZipFileActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /** The entries directly in the breadcrumb's folder; folders without an entry of their own too. */
    private void listEntries(ZipFile zip, ArrayList<ZipFileItem> items) {
        String prefix = folderPrefix();
        HashSet<String> folders = new HashSet<>();
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            // Only names under the prefix count, and the shown folder's own entry is skipped.
            if (!entry.getName().startsWith(prefix) || entry.getName().equals(prefix)) continue;
            String rest = entry.getName().substring(prefix.length());
            ZipFileItem item = new ZipFileItem();
            // A slash after the prefix means the entry sits in a subfolder, which becomes one row
            // named by its first part. With prefix "a/", both "a/b/c.txt" and "a/b/" give folder b
            // with path "a/b/", and the set keeps only the first. "a/d.txt" becomes a file row.
            item.isFolder = rest.contains("/");
            item.name = item.isFolder ? rest.substring(0, rest.indexOf('/')) : rest;
            item.path = item.isFolder ? prefix + item.name + "/" : entry.getName();
            // A folder row takes the size of whichever entry made it first; ZipEntry gives -1 when
            // the size is unknown.
            item.size = entry.getSize();
            if (!item.isFolder || folders.add(item.name)) items.add(item);
        }
    }

    /** Writes the chosen entries under destination, named from the breadcrumb's folder down. */
    private void extract(ZipFile zip, File destination) throws IOException {
        String prefix = folderPrefix();
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            // Entries outside the shown folder are never written; when a selection exists, only
            // chosen entries are written.
            if (!entry.getName().startsWith(prefix) || !chosen(entry.getName())) continue;
            // Names are made relative to the shown folder, so with prefix "a/" the entry
            // "a/b/c.txt" lands at destination/b/c.txt.
            File file = new File(destination, entry.getName().substring(prefix.length()));
            if (entry.isDirectory()) {
                file.mkdirs();
                continue;
            }
            // Parents are created for files whose folder has no entry of its own in the archive.
            file.getParentFile().mkdirs();
            // Both streams close after each entry, even when the copy throws.
            try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                ZipHelper.copy(in, out);
            }
        }
    }

    private boolean chosen(String name) {
        if (selectedCount == 0) return true;
        for (ZipFileItem item : fileList) {
            // A ticked folder takes every entry under its path; a ticked file takes only its exact
            // name.
            if (item.selected && (item.isFolder ? name.startsWith(item.path) : name.equals(item.path))) return true;
        }
        return false;
    }

    private String folderPrefix() {
        StringBuilder prefix = new StringBuilder();
        // Index 0 is the archive name and is skipped. With headerList [x.zip, a, b] the prefix is
        // "a/b/"; at the top level it is empty, and every name starts with an empty prefix.
        for (int i = 1; i < headerList.size(); i++) prefix.append(headerList.get(i)).append('/');
        return prefix.toString();
    }
}
