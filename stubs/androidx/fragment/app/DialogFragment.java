// Stand-in for AndroidX DialogFragment: shown through a FragmentManager in a Dialog from
// onCreateDialog whose content is the fragment's view; dismissing the dialog removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(0, this, tag).commit();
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
        // Made and shown at once on add; the library shows the dialog in onStart.
        dialog = onCreateDialog(null);
        if (mView != null) {
            dialog.setContentView(mView);
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }
}
