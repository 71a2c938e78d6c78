/*
 * Loads the privacy policy page from the app's assets into a web view. The page loads right after
 * ButterKnife.bind, and webview is assigned nowhere else in this class, so the bind step must come
 * first. onViewClicked only finishes the activity.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import tech.norrolor.install.apps.to.sd.R;

/** Shows the privacy policy page that ships with the app; the back icon closes it. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        webview.loadUrl("file:///android_asset/privacy_policy.html");
    }

    public void onViewClicked() {
        finish();
    }
}
