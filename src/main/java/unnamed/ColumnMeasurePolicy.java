package unnamed;

/** Lays a node's children out top to bottom. */
public final class ColumnMeasurePolicy {
}
