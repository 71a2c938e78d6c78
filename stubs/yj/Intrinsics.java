// Stand-in for kotlin.jvm.internal.Intrinsics (minified as yj): the checks the Java code calls.
package yj;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
