/*
 * Maps a GeckoResult value by switching on the type byte fixed at construction. Each case calls
 * one of the WebExtensionController static helpers with the wrapped controller and the value, cast
 * to a GeckoBundle. Type 8 instead casts the value to a WebExtension and registers it on the
 * controller. Any type outside 0 to 9 uses the default helper.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebExtensionController;

public final class ExtensionBundleMapper implements GeckoResult.OnValueMapper {
    public final byte type;
    public final WebExtensionController wrapped;

    public ExtensionBundleMapper(WebExtensionController wrapped, byte type) {
        this.type = type;
        this.wrapped = wrapped;
    }

    @Override
    public final Object onValue_2(Object bundle) {
        // The value is cast differently per case, so type 8 with a GeckoBundle, or any other type
        // with a non-bundle value, throws ClassCastException.
        switch (this.type) {
            case 0: return WebExtensionController.r(wrapped, (GeckoBundle) bundle);
            case 1: return WebExtensionController.j(wrapped, (GeckoBundle) bundle);
            case 2: return WebExtensionController.g(wrapped, (GeckoBundle) bundle);
            case 3: return WebExtensionController.f(wrapped, (GeckoBundle) bundle);
            case 4: return WebExtensionController.o(wrapped, (GeckoBundle) bundle);
            case 5: return WebExtensionController.e(wrapped, (GeckoBundle) bundle);
            case 6: return WebExtensionController.t(wrapped, (GeckoBundle) bundle);
            case 7: return WebExtensionController.q(wrapped, (GeckoBundle) bundle);
            case 8: return wrapped.registerWebExtension((WebExtension) bundle);
            case 9: return WebExtensionController.a(wrapped, (GeckoBundle) bundle);
            default: return WebExtensionController.b(wrapped, (GeckoBundle) bundle);
        }
    }
}
