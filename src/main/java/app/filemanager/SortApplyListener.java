/*
 * Done handler for SortDialogFragment: turns the checked field and order buttons into a sort code,
 * passes it to the fragment's sortListener and closes the sheet.
 */
package app.filemanager;

import android.view.View;

import tech.norrolor.install.apps.to.sd.R;

public final class SortApplyListener implements View.OnClickListener {
    public final SortDialogFragment dialog;

    public SortApplyListener(SortDialogFragment sortDialogFragment) {
        this.dialog = sortDialogFragment;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SortDialogFragment sortDialogFragment = this.dialog;
        int checkedRadioButtonId = sortDialogFragment.orderGroup.getCheckedRadioButtonId();
        int checkedSortButtonId = sortDialogFragment.sortGroup.getCheckedRadioButtonId();
        // Only the ascending button counts as ascending; a checked descending button or no checked
        // order button (id -1) both give the descending code.
        boolean ascending = checkedRadioButtonId == R.id.radio_ascending;
        // Sort codes: name 1 asc / 2 desc, size 4 asc / 3 desc, time 6 asc / 5 desc
        if (checkedSortButtonId == R.id.radio_Name_Asc) {
            if (ascending) {
                sortDialogFragment.sortListener.setSortOrder(1);
            } else {
                sortDialogFragment.sortListener.setSortOrder(2);
            }
        } else if (checkedSortButtonId == R.id.radio_Time_Asc) {
            if (ascending) {
                sortDialogFragment.sortListener.setSortOrder(6);
            } else {
                sortDialogFragment.sortListener.setSortOrder(5);
            }
        } else if (checkedSortButtonId == R.id.radio_Size_Asc) {
            if (ascending) {
                sortDialogFragment.sortListener.setSortOrder(4);
            } else {
                sortDialogFragment.sortListener.setSortOrder(3);
            }
        }
        // If no field button is checked, no code is set and the sheet still closes.
        sortDialogFragment.dismiss();
    }
}
