// Stand-in for RxJava 2's Disposable (minified am.h_2): one subscriber of the bus. A value that
// passes its chain is handed to next on the chain's thread; a Throwable from next goes to error.
// Once disposed it leaves the bus, and a value still on its way is dropped.
package am;

import callback.ResultCallback;

public class h_2 {
    final b_2<?> chain;
    final ResultCallback next;
    final ResultCallback error;
    volatile boolean disposed;

    h_2(b_2<?> chain, ResultCallback next, ResultCallback error) {
        this.chain = chain;
        this.next = next;
        this.error = error;
    }

    public final void deliver(Object event) {
        Object value = chain.apply(event);
        if (value == null) return;
        chain.scheduler.execute(() -> {
            try {
                if (!disposed) next.onResult(value);
            } catch (Throwable t) {
                error.onResult(t);
            }
        });
    }

    public final void dispose() {
        disposed = true;
        b_2<?> root = chain;
        while (root.upstream != null) root = root.upstream;
        ((lm.d_2<?, ?>) root).subscribers.remove(this);
    }
}
