package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {
    public void onClick(View view) {
    }
}
