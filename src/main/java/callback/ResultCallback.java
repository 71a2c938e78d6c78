package callback;

/**
 * Receives one value from the event bus: a posted event, or for an error handler the Throwable a
 * handler threw. The bus calls onResult; a receiver overrides whichever of the two it names.
 */
public interface ResultCallback {
    default void onResult(Object obj) {
        onEvent(obj);
    }

    default void onEvent(Object obj) {
    }
}
