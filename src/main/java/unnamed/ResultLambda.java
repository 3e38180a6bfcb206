package unnamed;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.geckoview.GeckoResult;

/**
 * Kind 6 (the only kind used): the push token task's listener. On success the token is stored
 * under "fcm"/"token" (which the "config" export op reads) and the page gets ok and the token.
 */
public final class ResultLambda implements ObjectConsumer {
    private final FcmBridgeMessageDelegate delegate;
    private final GeckoResult<Object> result;

    @SuppressWarnings("unchecked")
    public ResultLambda(FcmBridgeMessageDelegate delegate, GeckoResult result, byte kind) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        TaskState task = (TaskState) value;
        String token = task.exception == null && !task.canceled ? (String) task.result : null;
        if (token == null) {
            result.complete("{\"ok\":false,\"error\":\"firebase-token-unavailable\"}");
            return;
        }
        delegate.context.getSharedPreferences("fcm", Context.MODE_PRIVATE).edit().putString("token", token).apply();
        result.complete("{\"ok\":true,\"token\":" + JSONObject.quote(token) + "}");
    }
}
