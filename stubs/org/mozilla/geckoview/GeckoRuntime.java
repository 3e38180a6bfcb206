/* Stand-in for GeckoView's GeckoRuntime (the engine is not served): renders and fetches nothing. */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final WebExtensionController webExtensionController = new WebExtensionController();

    public static GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        return new GeckoRuntime();
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
