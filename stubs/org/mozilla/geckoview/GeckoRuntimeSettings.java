/* Stand-in for GeckoView's GeckoRuntimeSettings (the engine is not served): nothing runs that they could set. */
package org.mozilla.geckoview;

public class GeckoRuntimeSettings {
    public static class Builder {
        public Builder javaScriptEnabled(boolean enabled) { return this; }
        /** 0 allows every connection, as GeckoView's ALLOW_ALL. */
        public Builder allowInsecureConnections(int level) { return this; }
        public Builder remoteDebuggingEnabled(boolean enabled) { return this; }
        public Builder consoleOutput(boolean enabled) { return this; }

        public GeckoRuntimeSettings build() {
            return new GeckoRuntimeSettings();
        }
    }
}
