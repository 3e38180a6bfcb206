package unnamed;

/** Lays a node's children out side by side. */
public final class RowMeasurePolicy {
}
