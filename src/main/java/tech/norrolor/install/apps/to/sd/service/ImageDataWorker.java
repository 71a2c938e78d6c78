/*
 * Starts one background thread that walks external storage for image files and passes their paths
 * to MediaScannerConnection in a single call. AppState.imageWorkerStarted is the shared flag:
 * start checks it, and enqueue raises it and lowers it again when the walk and the scan request
 * end. Hidden entries, whose names start with ".", are skipped with all their contents.
 */
package tech.norrolor.install.apps.to.sd.service;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.AppState;
import app.filemanager.FileUtils;
import app.listeners.NoOpMediaScanListener;

/**
 * Indexes the images on storage in the background: hands every JPEG, PNG and WebP file to the
 * media scanner, so image lists and thumbnails see them. AppState.imageWorkerStarted is set while
 * it runs.
 */
public final class ImageDataWorker {

    /**
     * Skips the work while the flag says a walk is already running.
     */
    public static void start(Context context) {
        if (!AppState.imageWorkerStarted) {
            enqueue(context);
        }
    }

    public static void enqueue(Context context) {
        // Raised before the thread starts, so a start() right after sees it set.
        AppState.imageWorkerStarted = true;
        // The thread holds the application context, so it keeps no activity alive.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> images = new ArrayList<>();
                collect(Environment.getExternalStorageDirectory(), images);
                if (!images.isEmpty()) {
                    MediaScannerConnection.scanFile(app, images.toArray(new String[0]), null, new NoOpMediaScanListener());
                }
                // Lowered after the scan request is made, not when scanning ends, since scanFile
                // returns at once.
                AppState.imageWorkerStarted = false;
            }
        }, "ImageDataWorker").start();
    }

    private static void collect(File dir, ArrayList<String> images) {
        File[] files = dir.listFiles();
        // listFiles() returns null for an unreadable directory or a non-directory, which ends that
        // branch without error.
        if (files == null) return;
        for (File file : files) {
            // Skipping dot-names before the directory test also keeps hidden folders unwalked.
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                collect(file, images);
            } else {
                String mime = FileUtils.getMimeType(file.getPath());
                // Only these three MIME types count; a null from getMimeType, such as for an
                // unknown extension, never matches.
                if ("image/jpeg".equals(mime) || "image/png".equals(mime) || "image/webp".equals(mime)) {
                    images.add(file.getPath());
                }
            }
        }
    }
}
