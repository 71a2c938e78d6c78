/*
 * Joins its arguments with StringBuilder.append, so a null part becomes "null" and no separator is
 * added.
 */
package text;

/**
 * Joins values into one string, as string concatenation does: join("0", 5) gives "05".
 */
public final class TextJoiner {

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
