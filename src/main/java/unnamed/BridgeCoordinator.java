package unnamed;

/** The page export's start callback: (id, name, mime, size) adds a download row for it, its total unknown for size 0. */
public final class BridgeCoordinator {
    private final BrowserViewModel vm;

    public BridgeCoordinator(BrowserViewModel vm) {
        this.vm = vm;
    }

    public Object invoke(Object id, Object name, Object mime, Object size) {
        long row = vm.nextDownloadId++;
        Long total = (Long) size > 0 ? (Long) size : null;
        vm.downloads.add(0, new DownloadEntry(row, (String) name, (String) mime, total, 0L, null, false));
        vm.exportRows.put((String) id, row);
        return UnitValue.INSTANCE;
    }
}
