package unnamed;

/** Row layout: a horizontal LinearLayout node. */
public final class RowLayout {
    private static final RowMeasurePolicy POLICY = new RowMeasurePolicy();

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return POLICY;
    }
}
