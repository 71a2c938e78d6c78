/*
 * Gives the PDF tab a list holding only .pdf files. It extends the presentation tab rather than
 * the text tab, so it sets pptExtensions and uses PptFileRefreshHandler after deletes. Each event
 * subscription is moved to the main thread, logs failures through ErrorLogger, and is passed to
 * register with this fragment.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.EventBus;
import callbacks.PptFileRefreshHandler;
import errors.ErrorLogger;
import events.DeleteCompletedEvent;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import events.FileMoveEvent;
import events.FileTypeEvent;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import threading.SchedulerProvider;

/**
 * The PDF tab: the presentation tab over PDF files, with its own handlers and the tag "Pdf".
 */
public class PdfFragment extends PptFragment {
    /**
     * There is a single entry, and like the other tabs' arrays it keeps the leading dot.
     */
    public final String[] extensions = {".pdf"};

    public PdfFragment(DocumentActivity host) {
        super(host);
        // The assignment follows super(host), so the presentation base constructor only sees the
        // inherited value.
        pptExtensions = extensions;
    }

    /**
     * Registers this tab's own handlers in place of the presentation tab's.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        EventBus bus = EventBus.getInstance();
        // observeOn puts every handler on the main thread, and each is constructed with this
        // fragment as its target.
        bus.register(this, bus.observe(FileTypeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PdfSelectionResetListener(this), new ErrorLogger()));
        // The refresh after a delete is the shared presentation handler. The XML tab uses it too.
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PptFileRefreshHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FileMoveEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PdfFileRenamedListener(this), new ErrorLogger()));
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PdfScanResultHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouriteChangeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PdfFavouriteToggleListener(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouritesChangedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new PdfFavouritesUpdatedListener(this), new ErrorLogger()));
    }

    @Override
    public Runnable deleteFinished(ArrayList<String> deletedPaths) {
        // Builds, but does not run, the Runnable for after deletedPaths have been removed.
        return new PdfDeleteRunnable(this, deletedPaths);
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText nameInput, Dialog dialog) {
        // The listener is given the file, the name input and the dialog that the caller supplied.
        return new PdfRenameClickListener(this, file, nameInput, dialog);
    }
}
