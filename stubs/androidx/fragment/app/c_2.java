// Stand-in for AndroidX DialogFragment under its minified name c_2: shown through a FragmentManager
// in a Dialog from onCreateDialog whose content is the fragment's view; dismissing the dialog
// removes the fragment. K2 and p0 are minified show.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class c_2 extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(Z());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(0, this, tag).commit();
    }

    public void K2(m manager, String tag) {
        show(manager, tag);
    }

    public void p0(m manager, String tag) {
        show(manager, tag);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        manager.remove(this);
    }

    @Override
    void onAdded() {
        dialog = onCreateDialog(null);
        if (mView != null) {
            dialog.setContentView(mView);
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }
}
