/*
 * Text helpers: drop removes up to n leading characters, so drop(5, "abc") gives "", and
 * containsChar tests whether one character is present.
 */
package unnamed;

/** String helpers of the file prompt. */
public final class StringUtils {
    public static String drop(int n, String text) {
        return text.substring(Math.min(n, text.length()));
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}
