// Stand-in for ButterKnife's DebouncingOnClickListener: one click is let through per main-loop
// turn. The gate is a marker runnable posted to the main looper: while it is queued, further clicks
// are dropped (a queue cleared between Robolectric tests thus leaves the gate open).
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = () -> {
    };

    @Override
    public final void onClick(View v) {
        if (!MAIN.hasCallbacks(ENABLE_AGAIN)) {
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
