// Stand-in for AndroidX core's ViewPropertyAnimatorCompat (minified package u0); only the type is used.
package u0;

public final class ViewPropertyAnimatorCompat {
}
