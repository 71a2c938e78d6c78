/*
 * Logs the Throwable it receives with the tag "EventBus"; any other object passed in fails the
 * cast.
 */
package errors;

import android.util.Log;

import callback.ResultCallback;

/**
 * Error handler of every bus subscription: logs what a handler threw.
 */
public final class ErrorLogger implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        Log.e("EventBus", "event handler failed", (Throwable) obj);
    }
}
