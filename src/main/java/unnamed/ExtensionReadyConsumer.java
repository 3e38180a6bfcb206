/*
 * Once the built-in extension has loaded, messages from it to the native app are routed to the
 * bridge delegate.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

/** Kind 3: once the built-in extension is ready, the bridge delegate serves the session's messages. */
public final class ExtensionReadyConsumer implements GeckoResult.Consumer<WebExtension> {
    /**
     * The native-application name that the extension's messages must address to reach the
     * delegate.
     */
    public static final String NATIVE_APP = "browser";

    private final GeckoSession session;
    private final FcmBridgeMessageDelegate delegate;

    public ExtensionReadyConsumer(GeckoSession session, FcmBridgeMessageDelegate delegate, BrowserViewModel vm, byte kind) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public void accept(WebExtension extension) {
        // The registration belongs to this session's controller, so each session that should serve
        // messages needs its own call.
        session.getWebExtensionController().setMessageDelegate(extension, delegate, NATIVE_APP);
    }
}
