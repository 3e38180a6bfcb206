/*
 * Holds one mutable boolean in its value field.
 */
package unnamed;

public final class BoolRef {
    boolean value;
}
