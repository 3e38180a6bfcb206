package unnamed;

import android.content.Context;
import android.util.Log;

import org.mozilla.geckoview.GeckoResult;

/** Kind 5: the built-in extension failed to install: logged, and the error shown. */
public final class ExtensionFailureConsumer implements GeckoResult.Consumer<Throwable> {
    private final BrowserViewModel vm;

    public ExtensionFailureConsumer(BrowserViewModel vm, Context context, byte kind) {
        this.vm = vm;
    }

    @Override
    public void accept(Throwable exception) {
        Log.e("ERPBrowser", "Cannot install the built-in extension", exception);
        vm.setError(true);
    }
}
