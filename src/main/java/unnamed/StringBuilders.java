/*
 * Appends a and then b to the builder and returns all of its text.
 */
package unnamed;

/** String-building helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
