/*
 * The constructor puts one File, for the given path, into files. paths and type start as null and
 * 0 until a sender sets them.
 */
package events;

import java.io.File;
import java.util.ArrayList;

/**
 * Files that appeared on storage (files) and paths that left it (paths). Every screen that lists
 * files adds the first and drops the second; a type of 3 makes the media screens skip the adds.
 */
public final class ScanResult {
    public final ArrayList<File> files = new ArrayList<>();
    public ArrayList<String> paths;
    public int type;

    public ScanResult(String path) {
        files.add(new File(path));
    }
}
