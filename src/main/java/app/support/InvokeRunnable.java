/*
 * Adapts a Kotlin Function0 to Runnable. run first checks that the stored function is non-null,
 * and throws if it is null, then invokes it and drops its result. A null passes the constructor
 * and only fails when run is called.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }
}
