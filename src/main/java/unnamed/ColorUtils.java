/*
 * Compares two packed colour values by exact bit equality.
 */
package unnamed;

public final class ColorUtils {
    static boolean colorEquals(long a, long b) {
        return a == b;
    }
}
