// Stand-in for AppCompatActivity under the minified name e_2: X = setSupportActionBar,
// y = getSupportFragmentManager. Nested a_2 is AlertDialog.Builder, whose params are field a.
package androidx.appcompat.app;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.m;

public class e_2 extends AppCompatActivity {
    public void X(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public m y() {
        return (m) getSupportFragmentManager();
    }

    public static class a_2 extends AlertDialog.Builder {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this(new AlertController.b_2(context));
        }

        private a_2(AlertController.b_2 params) {
            super(params);
            a = params;
        }
    }
}
