package unnamed;

/** The view model's update slot: the UpdateInfo while an update is required, or null. */
public final class StateHolder extends StateValue {
    public StateHolder() {
        super(null);
    }
}
