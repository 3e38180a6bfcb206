/* Stand-in for GeckoView's PageExtractionController (the engine is not served as a package): the
 * static listeners MultiCallback calls; values complete a result, errors fail it. */
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public class PageExtractionController {
    public static class SessionPageExtractor {
        public static GeckoResult a(GeckoBundle bundle) {
            return GeckoResult.fromValue(bundle);
        }

        public static GeckoResult b(GeckoBundle bundle) {
            return GeckoResult.fromValue(bundle);
        }

        public static GeckoResult c(Throwable error) {
            return GeckoResult.fromException(error);
        }

        public static GeckoResult d(Throwable error) {
            return GeckoResult.fromException(error);
        }
    }
}
