/*
 * Mutable static fields hold app-wide state such as clipboard paths, recent paths, the current
 * selection and several mode flags; being static, one copy is shared by all callers and lasts
 * until the process ends.
 */
package app.filemanager;

import java.io.File;
import java.util.ArrayList;

public final class AppState {
    public static ArrayList<String> clipboardPaths = new ArrayList<>();
    public static ArrayList recentPaths = new ArrayList();
    public static boolean isCopy = false;
    public static boolean selectionOnSdCard = false;
    public static boolean inRootDirectory = false;
    public static ArrayList selectedNames = new ArrayList<>();
    public static boolean inSelectionMode = false;
    public static ArrayList<File> selectedFiles = new ArrayList<>();
    public static boolean imageWorkerStarted = false;
}
