/*
 * Holds a weak reference to the value, or a null reference when the input is null.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class WeakValue<T> {
    public WeakReference<T> ref;

    public WeakValue(T t) {
        this.ref = t == null ? null : new WeakReference<>(t);
    }
}
