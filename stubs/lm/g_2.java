// Stand-in for the subscriber array holder (minified lm.g_2) that lm.b_2 is built from.
package lm;

public final class g_2<T> {
    public Object h;
}
