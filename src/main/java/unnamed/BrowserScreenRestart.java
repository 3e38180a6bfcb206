package unnamed;

/** The browser screen's restart block (kind 26, the only kind used): re-runs BrowserScreen. */
public final class BrowserScreenRestart implements TwoArgFunction {
    private final int changed;

    public BrowserScreenRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        BrowserHelpers.BrowserScreen(ChangedFlags.update(changed | 1), (UiComposer) composer);
        return UnitValue.INSTANCE;
    }
}
