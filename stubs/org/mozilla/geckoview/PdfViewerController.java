/* Stand-in for GeckoView's PdfViewerController (the engine is not served as a package): the static
 * mappers MultiCallback calls; the error passes through, a Void maps to null. */
package org.mozilla.geckoview;

public class PdfViewerController {
    public static class SessionEditor {
        public static Throwable a(Throwable error) {
            return error;
        }

        public static Object b(Void value) {
            return null;
        }
    }
}
