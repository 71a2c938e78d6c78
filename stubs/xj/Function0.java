// Stand-in for kotlin.jvm.functions.Function0 (minified as xj).
package xj;

public interface Function0<R> {
    R invoke();
}
