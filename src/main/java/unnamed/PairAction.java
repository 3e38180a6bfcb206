package unnamed;

/** The update screen's update button (kind 12): starts downloading the package at the info's URL. */
public final class PairAction implements NoArgFunction {
    private final UpdateInfo info;
    private final UpdateManager manager;

    public PairAction(UpdateInfo info, UpdateManager manager, byte kind) {
        this.info = info;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        manager.download(info.downloadUrl);
        return UnitValue.INSTANCE;
    }
}
