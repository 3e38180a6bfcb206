/*
 * Stand-in for GeckoView's WebExtensionController (the engine is not served): extensions are recorded, never run.
 * The statics are the engine's reply mappers (ExtensionBundleMapper); no reply carries anything here.
 */
package org.mozilla.geckoview;

import java.util.LinkedHashMap;
import java.util.Map;

import org.mozilla.gecko.util.GeckoBundle;

public class WebExtensionController {
    public final Map<String, WebExtension> extensions = new LinkedHashMap<>();

    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        WebExtension installed = extensions.get(id);
        return GeckoResult.fromValue(installed != null ? installed : registerWebExtension(new WebExtension(uri, id)));
    }

    public WebExtension registerWebExtension(WebExtension extension) {
        extensions.put(extension.id, extension);
        return extension;
    }

    public static Object r(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object j(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object g(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object f(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object o(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object e(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object t(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object q(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object a(WebExtensionController c, GeckoBundle b) { return null; }
    public static Object b(WebExtensionController c, GeckoBundle b) { return null; }
}
