// Stand-in for RxJava 2's class filter predicate (minified am.a_2): accepts instances of a.
package am;

public final class a_2 {
    public final Class<?> a;

    public a_2(Class<?> a) {
        this.a = a;
    }
}
