/*
 * Concatenates the parts without separators; no parts give an empty string, and a null part gives
 * the text null.
 */
package text;

/**
 * Joins strings end to end.
 */
public final class StringJoiner {
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
