/*
 * Provides an RxJava Scheduler that runs work by posting it to a Handler on the main looper.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The thread the event bus delivers on: the main looper.
 */
public final class SchedulerProvider {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public final Scheduler mainThread = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // A new Handler per task, all on the main looper, so tasks run in the order posted.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    });
}
