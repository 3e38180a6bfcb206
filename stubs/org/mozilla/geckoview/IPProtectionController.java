/* Stand-in for GeckoView's IPProtectionController (the engine is not served as a package): the
 * static mappers MultiCallback calls, passing values through. */
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public class IPProtectionController {
    public static Throwable a(Throwable error) {
        return error;
    }

    public static Object b(GeckoBundle bundle) {
        return bundle;
    }

    public static Object c(GeckoBundle bundle) {
        return bundle;
    }

    public static Object d(GeckoBundle bundle) {
        return bundle;
    }
}
