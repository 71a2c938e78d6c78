/*
 * Wraps one platform call that flags an accessibility node as important for accessibility.
 */
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper {

    public static void markImportant(AccessibilityNodeInfo info) {
        info.setImportantForAccessibility(true);
    }

}
