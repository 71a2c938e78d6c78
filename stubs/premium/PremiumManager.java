// Stand-in for PremiumHelper's manager: holds the screens the app names for the splash routing
// and PremiumHelper's preferences; no billing, no ads, no remote config.
package premium;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PremiumManager {
    public static final Companion Companion = new Companion();
    private static PremiumManager instance;

    public final Preferences preferences;
    public final Class<? extends Activity> mainActivity;
    public final Class<? extends Activity> introActivity;

    private PremiumManager(Application application, Class<? extends Activity> mainActivity,
                           Class<? extends Activity> introActivity) {
        this.preferences = new Preferences(application);
        this.mainActivity = mainActivity;
        this.introActivity = introActivity;
    }

    /** Marks the intro unfinished, so the splash opens the intro screen. */
    public void onIntroIncomplete() {
        preferences.put(Boolean.FALSE, "intro_complete");
    }

    public static final class Companion {
        /** Called once from Application.onCreate with the main and the intro screen. */
        public void initialize(Application application, Class<? extends Activity> mainActivity,
                               Class<? extends Activity> introActivity) {
            instance = new PremiumManager(application, mainActivity, introActivity);
        }

        public PremiumManager getInstance() {
            return instance;
        }
    }

    public static final class Preferences {
        public final SharedPreferences prefs;

        Preferences(Context context) {
            prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
        }

        public void put(Object value, String key) {
            SharedPreferences.Editor editor = prefs.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
            editor.apply();
        }
    }
}
