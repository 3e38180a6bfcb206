/*
 * Wraps a Java Class in a new ClassReference on each call.
 */
package unnamed;

/** Class references. */
public final class Reflection {
    public static ClassReference classOf(Class<?> c) {
        return new ClassReference(c);
    }
}
