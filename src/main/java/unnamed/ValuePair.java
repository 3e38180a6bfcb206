/*
 * Holds two values together as one object.
 */
package unnamed;

/** Two values. */
public final class ValuePair {
    public final Object left;
    public final Object right;

    public ValuePair(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
