/*
 * Binds one switch to a boolean in the app's private preferences file, with the file name and key
 * both read from string resources. The switch starts from the stored value, or true if the key was
 * never written. Every change is saved immediately.
 */
package tech.norrolor.install.apps.to.sd;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

/** MainActivity's settings: the reminder notification it shows on start. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        final SharedPreferences sharedPreferences = getSharedPreferences(getResources().getString(R.string.pref_appname), MODE_PRIVATE);
        final String key = getResources().getString(R.string.pref_notification);
        Switch notificationSwitch = findViewById(R.id.switch_notification);
        notificationSwitch.setChecked(sharedPreferences.getBoolean(key, true));
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply returns before the value reaches storage, but reads through the same
                // preferences object see it right away.
                sharedPreferences.edit().putBoolean(key, isChecked).apply();
            }
        });
    }
}
