// Stand-in for RxJava 2's publish processor (minified lm.b_2) that lm.d_2 wraps; it holds nothing.
package lm;

public final class b_2<T> {
    public static int f;

    public b_2(g_2<T> subscribers, g_2<T> terminated) {
    }
}
