/*
 * Stand-in for GeckoView's org.mozilla.gecko.util.EventCallback, the reply channel of an engine
 * event (the engine is not served as a Maven package here).
 */
package org.mozilla.gecko.util;

public interface EventCallback {
}
