package unnamed;

/** Applies setters to the current node. */
public final class NodeUpdates {
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** Nothing is pending: set applies at once. */
    public static void flush(UiComposer composer) {
    }
}
