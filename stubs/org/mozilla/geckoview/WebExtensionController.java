/*
 * Stand-in for GeckoView's WebExtensionController (the engine is not served): extensions are recorded, never run.
 * A built-in extension is installed as the engine does it, later on the main thread: its manifest.json is read from the
 * app's assets and must name its id, else the install fails.
 * The statics are the engine's reply mappers (ExtensionBundleMapper); no reply carries anything here.
 */
package org.mozilla.geckoview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.gecko.util.GeckoBundle;

public class WebExtensionController {
    public final Map<String, WebExtension> extensions = new LinkedHashMap<>();
    private final Context context;

    WebExtensionController(Context context) {
        this.context = context;
    }

    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        WebExtension installed = extensions.get(id);
        if (installed != null) {
            return GeckoResult.fromValue(installed);
        }
        GeckoResult<WebExtension> result = new GeckoResult<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String folder = uri.replaceFirst("^resource://android/assets/", "");
            try (InputStream in = context.getAssets().open(folder + "manifest.json")) {
                JSONObject manifest = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                String declared = manifest.getJSONObject("browser_specific_settings").getJSONObject("gecko").getString("id");
                if (!declared.equals(id)) {
                    throw new IllegalStateException("the extension at " + uri + " is " + declared + ", not " + id);
                }
            } catch (Exception e) {
                result.completeExceptionally(e);
                return;
            }
            result.complete(registerWebExtension(new WebExtension(uri, id)));
        });
        return result;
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
