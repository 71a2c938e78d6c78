// Stand-in for AppCompat's AlertDialog under the minified name d_2; a_2 is its Builder:
// n = setMessage, K = setTitle, B = setPositiveButton, d(boolean) = setCancelable, a() = create.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 extends AlertDialog {
    protected d_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2 n(CharSequence message) {
            setMessage(message);
            return this;
        }

        public a_2 K(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a_2 B(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a_2 d(boolean cancelable) {
            setCancelable(cancelable);
            return this;
        }

        public AlertDialog a() {
            return create();
        }
    }
}
