/*
 * A one-field mutable holder whose value starts as null.
 */
package unnamed;

public final class ObjRef {
    Object value;
}
