package unnamed;

/** A recorded change; the third int is the original's default-argument mask. */
public abstract class ChangeOperation {
    ChangeOperation(int ints, int objects, int defaultsMask) {
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationContext context);
}
