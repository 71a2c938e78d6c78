/*
 * Exposes the required-view look-up under the name findView, passing the id and the who
 * description on unchanged; the private constructor leaves only the static use.
 */
package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view look-ups of the view bindings: ButterKnife's Utils, with findView as a second name for
 * findRequiredView.
 */
public final class BindingUtils extends Utils {
    private BindingUtils() {
    }

    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }
}
