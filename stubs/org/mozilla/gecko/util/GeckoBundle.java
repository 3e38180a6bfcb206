/*
 * Stand-in for GeckoView's org.mozilla.gecko.util.GeckoBundle, the engine's key/value message
 * bundle (the engine is not served as a Maven package here).
 */
package org.mozilla.gecko.util;

public class GeckoBundle {
}
