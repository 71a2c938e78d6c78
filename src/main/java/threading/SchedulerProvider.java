package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The threads the event bus hands work to: a background pool and the main looper.
 */
public final class SchedulerProvider {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public final Executor background = Executors.newCachedThreadPool();
    public final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    };
}
