/*
 * Answers messages that a web extension posts from a GeckoView page, but only after checking that
 * they come from this session's top-level frame and match the configured server's scheme, host and
 * port. A get-fcm-token request asks Firebase Messaging for the device token and completes the
 * returned GeckoResult when the token task finishes. Any other JSON message goes to an
 * ExportCommandHandler launched in the work scope, which completes the same result. That handler
 * calls back into the export methods here, which create a cache file and forward each step to the
 * stored callbacks. Messages that fail the checks get {"ok":false} at once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebResponse;

public final class FcmBridgeMessageDelegate implements WebExtension.MessageDelegate {

    public final Context context;
    public final GeckoSession session;
    public final WorkScope scope;
    public final BridgeCallback tokenStore;
    public final BridgeCoordinator coordinator;
    public final BridgeCallback bridgeStore;
    public final CallbackLambda gate;
    public final LambdaBox handler;

    public final LinkedHashMap<String, ExportEntry> pending;

    public FcmBridgeMessageDelegate(
            Context context,
            GeckoSession session,
            WorkScope scope,
            BridgeCallback tokenStore,
            BridgeCoordinator coordinator,
            BridgeCallback bridgeStore,
            CallbackLambda gate,
            LambdaBox handler
    ) {
        this.context = context;
        this.session = session;
        this.scope = scope;
        this.tokenStore = tokenStore;
        this.coordinator = coordinator;
        this.bridgeStore = bridgeStore;
        this.gate = gate;
        this.handler = handler;
        this.pending = new LinkedHashMap<>();
    }

    // The export members ExportCommandHandler calls: a temp file, then the callbacks stored for each step.
    public File createExportFile() throws IOException {
        // Creates a temp file in the app cache directory with the prefix export; a null suffix
        // makes Java use .tmp.
        return File.createTempFile("export", null, context.getCacheDir());
    }

    public void exportStarted(String id, String name, String mime, long size) {
        coordinator.invoke(id, name, mime, size);
    }

    public void sizes(String id, long bytesWritten) {
        tokenStore.invoke(id, bytesWritten);
    }

    public void responses(String id, WebResponse response) {
        bridgeStore.invoke(id, response);
    }

    @Override
    public GeckoResult<Object> onMessage(String nativeApp, Object message, WebExtension.MessageSender sender) {
        // Only the top-level page of the expected origin (scheme, host and port) is served
        if (sender.session == session && sender.isTopLevel()) {
            Uri senderUrl = Uri.parse(sender.url);
            Uri expectedUrl = Uri.parse(ServerAddress.get(context));
            if (Equality.areEqual(senderUrl.getScheme(), expectedUrl.getScheme())
                    && Equality.areEqual(senderUrl.getHost(), expectedUrl.getHost())) {
                int senderPort = senderUrl.getPort() >= 0 ? senderUrl.getPort()
                        : Equality.areEqual(senderUrl.getScheme(), "https") ? 443 : 80;
                int expectedPort = 80;
                if (expectedUrl.getPort() >= 0) {
                    expectedPort = expectedUrl.getPort();
                } else if (Equality.areEqual(expectedUrl.getScheme(), "https")) {
                    expectedPort = 443;
                }
                if (senderPort == expectedPort && message instanceof JSONObject) {
                    GeckoResult<Object> result = new GeckoResult<>();
                    if (Equality.areEqual(((JSONObject) message).optString("op"), "get-fcm-token")) {
                        Log.d("FCM_BRIDGE", "Token requested by " + sender.url);
                        try {
                            FirebaseMessaging instance;
                            // Looks up the Messaging instance for the default app while holding a
                            // lock on the class.
                            synchronized (FirebaseMessaging.class) {
                                instance = FirebaseMessaging.getInstance(FirebaseApps.getDefault());
                            }
                            // Returns the pending result at once; ResultLambda completes it when
                            // the token task finishes.
                            instance.getToken().a(new ResultLambda(this, result, (byte) 6));
                            return result;
                        } catch (Exception e) {
                            Log.e("FCM_BRIDGE", "Cannot request Firebase token", e);
                            // An exception while starting the request becomes a JSON error reply,
                            // so the page still gets an answer.
                            result.complete("{\"ok\":false,\"error\":\"firebase-token-unavailable\"}");
                            return result;
                        }
                    }
                    // Any op other than the token request, including a missing op, goes to the
                    // export handler, which then completes result.
                    CoroutineLaunch.launch(scope, null, new ExportCommandHandler((JSONObject) message, this, (GeckoResult) result), 3);
                    return result;
                }
            }
        }
        return GeckoResult.fromValue("{\"ok\":false}");
    }
}
