// Stand-in for RxJava 2's filter operator (minified em.g_2): keeps the values its predicate accepts.
package em;

public final class g_2<T> {
    public final am.a_2 a;

    public g_2(am.a_2 a) {
        this.a = a;
    }
}
