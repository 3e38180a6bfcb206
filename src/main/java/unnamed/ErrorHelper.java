/*
 * Throws an IllegalStateException carrying the message; illegalState never returns normally.
 */
package unnamed;

public final class ErrorHelper {
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
