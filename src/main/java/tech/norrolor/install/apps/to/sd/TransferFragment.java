/*
 * Snapshots MainActivity's selection, copy mode and target folder, then copies each path on a
 * worker thread. In move mode it deletes each fully copied source. Bytes written are counted in
 * done against total to give a percentage, and both the bar updates and the final dismiss are
 * posted to the UI thread. total and done are plain fields that the worker writes and showProgress
 * reads.
 */
package tech.norrolor.install.apps.to.sd;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The dialog MainActivity shows once a folder is picked: copies the selected files and folders
 * into MainActivity.documentFile on a background thread, showing the progress, and deletes each
 * source that was copied whole when moving. It then closes; MainActivity.onDismiss reloads the
 * list after a move.
 */
public class TransferFragment extends DialogFragment {
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Kept at least 1 so the percentage division cannot divide by zero.
     */
    private long total;
    private long done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer, container, false);
        progressBar = view.findViewById(R.id.transfer_progress);
        progressText = view.findViewById(R.id.transfer_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final MainActivity activity = (MainActivity) getActivity();
        // A copy, so later changes to the static selection do not affect the running loop.
        final ArrayList<String> paths = new ArrayList<>(MainActivity.selectedPaths);
        final boolean move = !MainActivity.isCopyMode;
        final DocumentFile target = MainActivity.documentFile;
        // With nothing selected, total becomes 1 and the first percentage is 0 * 100 / 1 = 0.
        total = Math.max(activity.selectedSize, 1);
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    // A source is deleted only when transfer reports every part copied, so a
                    // failed move leaves the original in place.
                    if (transfer(new File(path), target) && move) {
                        delete(new File(path));
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dismiss runs on the UI thread and ends in onDismiss below.
                        dismiss();
                    }
                });
            }
        }).start();
    }

    /**
     * Mirrors source under target recursively: a folder becomes a new subfolder holding copies of
     * its children, and a file becomes a new document streamed from the source. The result is true
     * only if every nested create and copy succeeded. Because &= still evaluates its right side, a
     * failed child does not stop its siblings from being copied.
     */
    private boolean transfer(File source, DocumentFile target) {
        if (source.isDirectory()) {
            DocumentFile folder = target.createDirectory(source.getName());
            boolean copied = folder != null;
            // listFiles gives null when the folder cannot be listed, and the folder then counts as
            // copied even though it is empty.
            File[] children = source.listFiles();
            if (copied && children != null) {
                for (File child : children) {
                    copied &= transfer(child, folder);
                }
            }
            return copied;
        }
        // Every file gets the same generic binary MIME type, whatever its extension.
        DocumentFile copy = target.createFile("application/octet-stream", source.getName());
        if (copy == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = getActivity().getContentResolver().openOutputStream(copy.getUri())) {
            byte[] buffer = new byte[8192];
            // For example, a 20000-byte file might arrive in reads of 8192, 8192 and 3616 bytes,
            // each added to done.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
            }
        } catch (Exception e) {
            // Any failure, including a null stream from the resolver, marks this file as not
            // copied. The partly written copy stays in the target.
            return false;
        }
        // Progress is refreshed once per finished file, not once per buffer.
        showProgress();
        return true;
    }

    /**
     * Children are deleted first because File.delete cannot remove a non-empty folder. Every
     * delete result is ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private void showProgress() {
        // done * 100 uses long arithmetic, and min keeps the result at 100 if more bytes arrive
        // than selectedSize predicted. For example, 3000 done of 12000 gives 25.
        final int percent = (int) Math.min(100, done * 100 / total);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                // Reads the static mode each time rather than the move flag captured at the start.
                progressText.setText((MainActivity.isCopyMode ? "Copying " : "Moving ") + percent + "%");
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forwards to the host, which must be a MainActivity or the cast throws.
        super.onDismiss(dialog);
        ((MainActivity) getActivity()).onDismiss(dialog);
    }
}
