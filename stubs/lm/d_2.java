// Stand-in for RxJava 2's serialized processor (minified lm.d_2): the bus subject. c hands a value
// to every subscriber, from any thread.
package lm;

import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2<T, R> extends am.b_2<T> {
    public final CopyOnWriteArrayList<am.h_2> subscribers = new CopyOnWriteArrayList<>();

    public d_2(b_2<T> processor) {
    }

    public final void c(Object value) {
        for (am.h_2 subscriber : subscribers) subscriber.deliver(value);
    }
}
