/*
 * An empty class; FocusOwner keeps one as its root.
 */
package unnamed;

public class FocusNode {
}
