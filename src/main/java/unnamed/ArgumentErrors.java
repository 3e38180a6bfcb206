/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

/** Argument checks. */
public final class ArgumentErrors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
