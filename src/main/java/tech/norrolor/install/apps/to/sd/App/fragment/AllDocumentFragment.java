/*
 * Gives the All tab one list covering every document extension, by handing its extension array to
 * the inherited text tab and supplying its own event handlers, delete callback and rename
 * callback. Each of the six bus subscriptions is passed to register together with this fragment.
 * Each one delivers its event on the main thread and sends any stream error to a new ErrorLogger.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.ArrayList;

import app.filemanager.EventBus;
import callbacks.TextReloadHandler;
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
 * The All tab: the text tab over every document type, with its own handlers and the tag "ALLDoc".
 */
public class AllDocumentFragment extends TextFragment {
    /**
     * Every entry keeps its leading dot. The array joins the types the Word, Excel, PDF and XML
     * tabs each hold, and adds presentation, plain-text, web, source and .zip extensions.
     */
    public final String[] fileExtensions = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".xlc", ".xld", ".ppt", ".pptx",
            ".ppsx", ".pptm", ".txt", ".tex", ".text", ".xml", ".html", ".htm", ".java", ".php", ".zip"};

    public AllDocumentFragment(DocumentActivity activity) {
        super(activity);
        // The field is assigned only after super(activity) returns, so nothing the base
        // constructor does can see this array.
        textExtensions = fileExtensions;
    }

    /**
     * Registers this tab's own handlers in place of the text tab's.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        EventBus bus = EventBus.getInstance();
        // observeOn moves each handler onto the main thread, whatever thread posted the event.
        // Each handler gets this fragment so it can work on this tab.
        bus.register(this, bus.observe(FileTypeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new AllDocClearSelectionListener(this), new ErrorLogger()));
        // Only the delete event uses the shared TextReloadHandler. The other five events get
        // handler classes that belong to this tab.
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextReloadHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FileMoveEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new AllDocFileRenamedHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new AllDocLoadListener(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouriteChangeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new AllDocFavouriteListener(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouritesChangedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new AllDocSelectionHandler(this), new ErrorLogger()));
    }

    @Override
    public Runnable deleteFinished(ArrayList<String> deletedPaths) {
        // Builds the work to run after deletedPaths are gone. The caller decides when the returned
        // Runnable runs.
        return new AllDocDeleteRunnable(this, deletedPaths);
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText nameInput, Dialog dialog) {
        // The rename dialog's listener receives the file, the field holding the new name, and the
        // dialog itself.
        return new AllDocRenameClickListener(this, file, nameInput, dialog);
    }
}
