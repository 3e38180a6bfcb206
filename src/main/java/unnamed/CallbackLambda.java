package unnamed;

/** Kind 13 (the only kind used): (export id) a page export was dropped or failed, so its row shows failed. */
public final class CallbackLambda implements ObjectFunction {
    private final Object captured;

    public CallbackLambda(Object captured, byte kind) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        BrowserViewModel vm = (BrowserViewModel) captured;
        Long row = vm.exportRows.remove(arg);
        if (row != null) {
            DownloadSaveBlock.setRow(vm, row, 0L, null, true);
        }
        return UnitValue.INSTANCE;
    }
}
