/*
 * Wraps the activity's private preferences named login with one editor created at construction;
 * its edits persist only when a caller commits or applies them.
 */
package app.filemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class LoginPrefs {
    public final Activity activity;
    public final SharedPreferences.Editor editor ;
    public final SharedPreferences prefs ;

    public LoginPrefs(Activity act) {
        this.activity=act;
        this.prefs=activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        this.editor=prefs.edit();
    }
}
