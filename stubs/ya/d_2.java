// Stand-in for kotlin.math's roundToInt (minified as ya.d_2.o).
package ya;

public final class d_2 {
    public static int o(float value) {
        return Math.round(value);
    }
}
