/*
 * Configures MediaActivity with "audio/" and the "Audio" tag, keeping AudioItem rows whose id is
 * the file's modification time. Time sorts use that id; every other code goes to MediaActivity.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.listeners.AscendingIdComparator;
import app.listeners.DescendingIdComparator;
import app.model.AudioItem;
import model.FileItem2;

/**
 * The audio files on storage.
 */
public class AudioActivity extends MediaActivity {
    public ArrayList<AudioItem> audioList = new ArrayList<>();

    public AudioActivity() {
        super("audio/", "Audio");
    }

    @Override
    public ArrayList<AudioItem> items() {
        return audioList;
    }

    @Override
    public FileItem2 newItem(File file) {
        AudioItem item = new AudioItem();
        // id holds lastModified in milliseconds, so ordering by id orders by change time.
        item.id = file.lastModified();
        return item;
    }

    @Override
    public void sortFiles(int sortOrder) {
        // Code 5 is time descending and 6 ascending: under 5, a file changed at 2000 ms comes
        // before one changed at 1000 ms.
        if (sortOrder == 5 || sortOrder == 6) {
            Collections.sort(audioList, sortOrder == 5 ? new DescendingIdComparator() : new AscendingIdComparator());
        } else {
            super.sortFiles(sortOrder);
        }
    }

    @Override
    public Runnable deleteDone() {
        return new AudioDeleteDoneRunnable(this);
    }

    @Override
    public View.OnClickListener renameListener(File file, AppCompatEditText text, Dialog dialog) {
        return new AudioRenameClickListener(this, file, text, dialog);
    }
}
