/*
 * Extends fv with one method taking a value and a handler and returning z30, and one taking a
 * token.
 */
package unnamed;

public interface vl extends fv {
    z30 n(Object value, ag0 handler);

    void t(Object token);
}
