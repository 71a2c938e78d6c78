// Stand-in for RxJava 2's Flowable (minified am.b_2): a stream of what the bus subject is handed,
// through this chain's steps (b: a type filter, a cast), delivered on the chosen thread to the
// callbacks that subscribe. The chain methods are the ones the app writes.
package am;

import java.util.concurrent.Executor;

import callback.ResultCallback;
import threading.SchedulerProvider;

public class b_2<T> {
    b_2<?> upstream;
    Object step;
    Executor scheduler = SchedulerProvider.INSTANCE.mainThread;

    public final <R> b_2<R> b(Object step) {
        b_2<R> next = new b_2<>();
        next.upstream = this;
        next.step = step;
        return next;
    }

    /** The value after this chain's steps, or null when a filter drops it. */
    Object apply(Object value) {
        if (upstream != null && (value = upstream.apply(value)) == null) return null;
        if (step instanceof em.g_2) return ((em.g_2) step).a.a.isInstance(value) ? value : null;
        if (step instanceof em.c_2) return ((em.c_2<?>) step).a.cast(value);
        return value;
    }

    public final b_2<T> subscribeOn(Executor executor) {
        return this;
    }

    public final b_2<T> observeOn(Executor executor) {
        scheduler = executor;
        return this;
    }

    public final b_2<T> observeOnMainThread() {
        return observeOn(SchedulerProvider.INSTANCE.mainThread);
    }

    public final b_2<T> build() {
        return this;
    }

    public final h_2 subscribe(ResultCallback next, ResultCallback error) {
        b_2<?> root = this;
        while (root.upstream != null) root = root.upstream;
        h_2 subscription = new h_2(this, next, error);
        ((lm.d_2<?, ?>) root).subscribers.add(subscription);
        return subscription;
    }
}
