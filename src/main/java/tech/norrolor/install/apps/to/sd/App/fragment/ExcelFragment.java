/*
 * Gives the Excel tab a list limited to spreadsheet extensions, by giving the inherited text tab a
 * narrower array along with this tab's own handlers, delete callback and rename callback. Every
 * subscription switches to the main thread, logs stream errors through ErrorLogger, and is handed
 * to register along with this fragment.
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
 * The Excel tab: the text tab over spreadsheets, with its own handlers and the tag "Excel".
 */
public class ExcelFragment extends TextFragment {
    /**
     * Each extension keeps its leading dot. These four also appear in the All tab's array.
     */
    public final String[] extensions = {".xls", ".xlsx", ".xlc", ".xld"};

    public ExcelFragment(DocumentActivity activity) {
        super(activity);
        // The field is set after super(activity) returns, so the base constructor sees the
        // inherited value, not this array.
        textExtensions = extensions;
    }

    /**
     * Registers this tab's own handlers in place of the text tab's.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        EventBus bus = EventBus.getInstance();
        // Each handler is built around this fragment. observeOn makes it run on the main thread
        // even when the event came from a worker.
        bus.register(this, bus.observe(FileTypeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ExcelSelectionClearHandler(this), new ErrorLogger()));
        // Reloading after a delete uses the same TextReloadHandler as the other text tabs.
        bus.register(this, bus.observe(DeleteCompletedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new TextReloadHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FileMoveEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ExcelFileRenamedHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(ScanResult.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ExcelFilesAddedHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouriteChangeEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ExcelFavouriteToggleHandler(this), new ErrorLogger()));
        bus.register(this, bus.observe(FavouritesChangedEvent.class).observeOn(SchedulerProvider.INSTANCE.mainThread).subscribe(new ExcelFavouriteStateHandler(this), new ErrorLogger()));
    }

    @Override
    public Runnable deleteFinished(ArrayList<String> deletedPaths) {
        // Returns the work for after deletedPaths are removed, without running it.
        return new ExcelDeleteRunnable(this, deletedPaths);
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText nameInput, Dialog dialog) {
        // The listener gets the file being renamed, the name field and the dialog, which are all
        // it needs to act on a confirm.
        return new ExcelRenameClickListener(this, file, nameInput, dialog);
    }
}
