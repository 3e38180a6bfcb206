package unnamed;

/** Column layout: a vertical LinearLayout node. */
public final class ColumnLayout {
    private static final ColumnMeasurePolicy POLICY = new ColumnMeasurePolicy();

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return POLICY;
    }

    /** Opens a column node; compose its children, then close it with composer.endGroup(true). */
    public static void start(UiModifier modifier, UiComposer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, POLICY);
        NodeUpdates.set(NodeSetters.setModifier, composer, modifier);
    }
}
