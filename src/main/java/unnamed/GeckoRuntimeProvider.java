/*
 * Builds one GeckoRuntime on first use, on the application context, with JavaScript on and remote
 * debugging and console output off.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoRuntimeSettings;

/** The app's one engine runtime, made on first use as restoreSession makes it. */
public final class GeckoRuntimeProvider {
    public static GeckoRuntime runtime;

    private GeckoRuntimeProvider() {
    }

    public static GeckoRuntime getRuntime(Context context) {
        // GeckoRuntime.create must run on the main thread, so the first call belongs there; later
        // calls return the stored runtime.
        if (runtime == null) {
            GeckoRuntimeSettings settings = new GeckoRuntimeSettings.Builder().javaScriptEnabled(true).allowInsecureConnections(0)
                    .remoteDebuggingEnabled(false).consoleOutput(false).build();
            runtime = GeckoRuntime.create(context.getApplicationContext(), settings);
        }
        return runtime;
    }
}
