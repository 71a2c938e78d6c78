// Stand-in for the image editor's BaseEditFragment: a tool fragment that reaches its host editor
// through activity, set once the host has created it (u = onActivityCreated).
package editor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseEditFragment extends Fragment {
    public EditImageActivity activity;

    @Override
    public void u(Bundle savedInstanceState) {
        activity = (EditImageActivity) i();
        super.u(savedInstanceState);
    }
}
