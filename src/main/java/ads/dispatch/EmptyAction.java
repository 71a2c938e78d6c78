/*
 * perform takes no input, keeps no state and returns at once without effect.
 */
package ads.dispatch;

public final class EmptyAction {
    public static void perform() {
    }
}
