/*
 * Compares two long values for equality, as a named helper.
 */
package unnamed;

public final class IntSizes {
    static boolean areEqual(long a, long b) {
        return a == b;
    }
}
