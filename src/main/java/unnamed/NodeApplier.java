package unnamed;

/** Applies changes to the current node. */
public class NodeApplier {
    Object current;

    NodeApplier(Object root) {
        current = root;
    }

    void applyUpdate(TwoArgFunction block, Object value) {
        block.invoke(current, value);
    }
}
