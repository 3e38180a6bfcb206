package unnamed;

/** The update screen's second button (kind 2): hides the screen by emptying the update slot. */
public final class SingleAction implements NoArgFunction {
    private final StateHolder stateHolder;

    public SingleAction(StateHolder stateHolder, byte kind) {
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        stateHolder.setValue(null);
        return UnitValue.INSTANCE;
    }
}
