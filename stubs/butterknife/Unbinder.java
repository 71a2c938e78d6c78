// Stand-in for the ButterKnife runtime's Unbinder. Bindings override either the real name unbind()
// or the minified name a(), so both are default methods.
package butterknife;

public interface Unbinder {
    /** Returned when a target has no generated binding class. */
    Unbinder EMPTY = new Unbinder() {
    };

    default void unbind() {
    }

    default void a() {
    }
}
