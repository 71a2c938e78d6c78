// Stand-in for AndroidX core's ViewPropertyAnimatorCompat; only the type is used.
package androidx.core.view;

public final class ViewPropertyAnimatorCompat {
}
