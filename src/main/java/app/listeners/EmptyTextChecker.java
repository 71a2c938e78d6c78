/*
 * Reports whether an input field's text is empty; a single space counts as text.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Tells whether an input field holds no text.
 */
public final class EmptyTextChecker {

    public static boolean isEmpty(AppCompatEditText editText) {
        return editText.getText().toString().isEmpty();
    }
}
