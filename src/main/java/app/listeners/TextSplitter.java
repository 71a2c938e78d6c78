/*
 * Uses String.split, which drops trailing empty parts: "a,b,," split on "," gives a and b.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Splits an input field's text around a regular expression.
 */
public final class TextSplitter {

    public static String[] split(AppCompatEditText editText, String regex) {
        return editText.getText().toString().split(regex);
    }
}
