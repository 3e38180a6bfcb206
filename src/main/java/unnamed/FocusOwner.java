/*
 * Holds the focus tree's root node, fixed when the owner is made.
 */
package unnamed;

public class FocusOwner {
    final FocusNode rootNode;

    FocusOwner(FocusNode rootNode) {
        this.rootNode = rootNode;
    }
}
