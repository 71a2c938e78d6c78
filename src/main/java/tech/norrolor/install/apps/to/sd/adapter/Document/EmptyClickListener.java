/*
 * Click listener whose handler does nothing, so a click on the view it is set on has no effect.
 */
package tech.norrolor.install.apps.to.sd.adapter.Document;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // does nothing
    }
}
