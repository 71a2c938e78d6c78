/*
 * Chains three defaults, so the bus's accept reaches onResult and then onEvent. Overriding one
 * level cuts off the levels below it, and overriding none ignores the value.
 */
package callback;

import io.reactivex.functions.Consumer;

/**
 * Receives one value from the event bus: a posted event, or for an error handler the Throwable a
 * handler threw. The bus calls accept, which hands on to onResult; a receiver overrides whichever
 * of onResult and onEvent it names.
 */
public interface ResultCallback extends Consumer<Object> {
    @Override
    default void accept(Object obj) {
        onResult(obj);
    }

    default void onResult(Object obj) {
        onEvent(obj);
    }

    default void onEvent(Object obj) {
    }
}
