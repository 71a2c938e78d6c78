/*
 * Holds the single callback interface, the one run once a permission is granted.
 */
package tech.norrolor.install.apps.to.sd;

/** Callbacks of MainActivity's folder screen. */
public class FolderEvents {
    public interface Listener {
        void onPermissionGranted();
    }
}
