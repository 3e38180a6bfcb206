/* Stand-in for GeckoView's GeckoRuntime (the engine is not served): renders and fetches nothing. */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final WebExtensionController webExtensionController;

    private GeckoRuntime(Context context) {
        webExtensionController = new WebExtensionController(context);
    }

    public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        return new GeckoRuntime(context);
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
