// Stand-in for ButterKnife's internal Utils used by the hand-written *_ViewBinding classes.
package butterknife.internal;

import android.view.View;

public class Utils {
    protected Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        // ButterKnife's message also suggests @Nullable or @Optional; this one stops at "not
        // found".
        throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                + " for " + who + " was not found.");
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    private static String resourceName(View view, int id) {
        return view.getContext().getResources().getResourceEntryName(id);
    }
}
