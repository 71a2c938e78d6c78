// Stand-in for the empty-array marker (minified lm.a_2) that lm.g_2 starts with.
package lm;

public final class a_2 {
    public a_2(g_2<?> holder) {
    }
}
