/*
 * Shows the about screen: it inflates activity_about_us, binds its views through ButterKnife,
 * writes the installed version name in parentheses into the version text view (version 2.1 shows
 * as "(2.1)"), and closes the screen when the bound click handler fires.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tech.norrolor.install.apps.to.sd.R;

public class AboutUsActivity extends AppCompatActivity {

    @BindView
    Toolbar toolbar;
    @BindView
    AppCompatTextView txtVersion;

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to follow setContentView, because views are looked up in the inflated
        // layout; before this call txtVersion is still null.
        ButterKnife.bind(this);

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            txtVersion.setText("(" + versionName + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the text view keeps whatever text the layout gives it.
            e.printStackTrace();
        }

    }

    @OnClick
    public void onViewClicked() {
        finish();
    }
}
