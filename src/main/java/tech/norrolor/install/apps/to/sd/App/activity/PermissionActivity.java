/*
 * Requests storage read and write through requestPermissions, from onCreate and from the allow
 * button alike. A grant starts ImageDataWorker before opening HomeActivity and finishing this
 * screen.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;

/**
 * The intro screen: explains why storage access is needed and asks for it. Once it is granted the
 * app goes on to the home screen; on denial it stays and the button asks again.
 */
public class PermissionActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public AppCompatTextView txtDec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        ButterKnife.bind(this);
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorage();
            }
        });
        // Asking in onCreate shows the prompt at once; the button covers the case after a denial.
        requestStorage();
    }

    private void requestStorage() {
        // The result handler reacts to the first grant result whatever the request code is.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 239);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, write access, is checked. An empty array, as Android returns when
        // the request is interrupted, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImageDataWorker.start(this);
            startActivity(new Intent(this, HomeActivity.class));
            // finish removes this screen, so back does not return to it.
            finish();
        }
    }
}
