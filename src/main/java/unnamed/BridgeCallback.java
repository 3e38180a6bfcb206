package unnamed;

import android.net.Uri;

import org.mozilla.geckoview.WebResponse;

/**
 * The page export's two-argument callbacks, kind 0: (export id, bytes written) sets its row's
 * progress; kind 1: (export id, finished response) saves it like a download into its row.
 */
public final class BridgeCallback implements TwoArgFunction {
    private final BrowserViewModel vm;
    private final byte kind;

    public BridgeCallback(BrowserViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object value) {
        if (kind == 0) {
            Long row = vm.exportRows.get(id);
            if (row != null) {
                DownloadSaveBlock.setRow(vm, row, (Long) value, null, false);
            }
        } else {
            Long row = vm.exportRows.remove(id);
            WebResponse response = (WebResponse) value;
            if (row != null) {
                CoroutineLaunch.launch(vm.scope, null, new DownloadSaveBlock(vm, row, Uri.parse(response.uri), vm.application, response, null), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
