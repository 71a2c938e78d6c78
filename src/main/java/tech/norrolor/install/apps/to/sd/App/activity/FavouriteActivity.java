package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class FavouriteActivity extends AppCompatActivity {
    public void onClick(View view) {
    }
}
