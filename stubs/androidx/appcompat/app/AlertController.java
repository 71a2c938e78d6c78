// Stand-in for AppCompat's AlertController: AlertParams holds what a Builder collects; f is the
// message and k the cancelable flag, as the app writes them. b_2 is the minified name of AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence f;
        public boolean k = true;
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }

    public static class b_2 extends AlertParams {
        public b_2(Context context) {
            super(context);
        }
    }
}
