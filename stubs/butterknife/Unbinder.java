// Stand-in for the ButterKnife runtime's Unbinder. Bindings that release nothing leave unbind()
// out, so it is a default method.
package butterknife;

public interface Unbinder {
    /** Returned when a target has no generated binding class. */
    Unbinder EMPTY = new Unbinder() {
    };

    /**
     * Abstract in ButterKnife; a no-op default here.
     */
    default void unbind() {
    }
}
