/*
 * Shares one Handler bound to the main looper, for posting work to the UI thread. isMainThread
 * checks whether the current thread is that looper's thread.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final boolean isMainThread() {
        return Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
    }
}
