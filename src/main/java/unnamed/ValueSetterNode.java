/*
 * A change operation with one shared INSTANCE. Applying it reads a value from object slot 0 and an
 * update function from slot 1, then passes both to the applier's applyUpdate.
 */
package unnamed;

public final class ValueSetterNode extends ChangeOperation {
    public ValueSetterNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public static final ValueSetterNode INSTANCE = new ValueSetterNode(0, 2, 1);

    @Override // unnamed.ChangeOperation
    public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationContext context) {
        Object value = args.getObject(0);
        applier.applyUpdate((TwoArgFunction) args.getObject(1), value);
    }
}
