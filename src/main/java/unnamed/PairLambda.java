package unnamed;

/** Kind 6 (the only kind used): runs a download row's action on the row (dismiss). */
public final class PairLambda implements NoArgFunction {
    private final EntryAction action;
    private final DownloadEntry entry;

    public PairLambda(EntryAction action, DownloadEntry entry, byte kind) {
        this.action = action;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        action.invoke(entry);
        return UnitValue.INSTANCE;
    }
}
