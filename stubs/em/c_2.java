// Stand-in for RxJava 2's cast operator (minified em.c_2): casts each value to a.
package em;

public final class c_2<T> {
    public final Class<T> a;

    public c_2(Class<T> a) {
        this.a = a;
    }
}
