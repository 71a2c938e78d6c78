// Stand-in for the image editor's BaseEditFragment: a tool fragment that reaches its host editor
// through activity, set once the host has created it (u = onActivityCreated).
package editor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseEditFragment extends Fragment {
    public EditImageActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        activity = (EditImageActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }
}
