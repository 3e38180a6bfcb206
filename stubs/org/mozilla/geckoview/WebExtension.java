/*
 * Stand-in for GeckoView's WebExtension and its messaging (the engine is not served): nothing runs; a page's
 * message is played by calling the delegate set on the session.
 */
package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

public class WebExtension {
    public final String id;
    public final String location;

    public WebExtension(String location, String id) {
        this.location = location;
        this.id = id;
    }

    public interface MessageDelegate {
        default GeckoResult<Object> onMessage(String nativeApp, Object message, MessageSender sender) {
            return null;
        }
    }

    public static class MessageSender {
        public final GeckoSession session;
        public final String url;
        private final boolean topLevel;

        public MessageSender(GeckoSession session, String url, boolean topLevel) {
            this.session = session;
            this.url = url;
            this.topLevel = topLevel;
        }

        public boolean isTopLevel() {
            return topLevel;
        }
    }

    /** A session's message delegates by extension and native app. */
    public static class SessionController {
        private final Map<String, MessageDelegate> delegates = new HashMap<>();

        public void setMessageDelegate(WebExtension extension, MessageDelegate delegate, String nativeApp) {
            delegates.put(extension.id + "/" + nativeApp, delegate);
        }

        public MessageDelegate getMessageDelegate(WebExtension extension, String nativeApp) {
            return delegates.get(extension.id + "/" + nativeApp);
        }
    }
}
