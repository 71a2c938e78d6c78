/*
 * Runs on a worker thread, where TextLoader.scan walks storage for the tab's pptExtensions. A
 * UI-thread runnable then appends the results to files, sets up the list and sorts by the code
 * FilePrefs saved. In this class, files is touched only inside that UI-thread runnable.
 */
package callbacks;

import java.util.ArrayList;

import app.filemanager.FilePrefs;
import model.FileItem;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;

/**
 * Loads a presentation-shaped tab on a worker thread, as TextLoader does, then builds its list on
 * the UI thread and sorts it by the saved order.
 */
public final class PptLoadFilesTask implements Runnable {
    public final PptFragment fragment;

    public PptLoadFilesTask(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<FileItem> found = TextLoader.scan(fragment.getActivity(), fragment.pptExtensions);
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.files.addAll(found);
                fragment.setupList();
                fragment.sortByMode(FilePrefs.getSortOrder(fragment.getActivity()));
            }
        });
    }
}
