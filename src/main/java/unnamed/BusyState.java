package unnamed;

/** The update state while the package is downloading. */
public final class BusyState extends UpdateState {
    public BusyState() {
        super(null, false);
    }
}
