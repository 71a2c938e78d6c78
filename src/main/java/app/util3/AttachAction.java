/*
 * Holds an action that runs at most once. If the view is already attached to a window when this is
 * built, the action runs at once; otherwise invokeAndClear must be called later to run it. Either
 * way the action is cleared after it runs, so later calls do nothing.
 */
package app.util3;

import android.view.View;

import checks.NullChecks;
import functions.Action;
import runtime.VoidResult;

public final class AttachAction {
    public Action<VoidResult> action;

    public AttachAction(View view, Action<VoidResult> action) {
        NullChecks.checkParameter(view, "view");
        this.action = action;

        // An already attached view runs the action right away
        if (view.isAttachedToWindow()) {
            invokeAndClear();
        }
    }

    public final void invokeAndClear() {
        // The field is read into a local first so the null check and the call use the same value;
        // it is cleared only after invoke returns, so an action that throws stays pending.
        Action<VoidResult> action = this.action;
        if (action != null) action.invoke();
        this.action = null;
    }
}
