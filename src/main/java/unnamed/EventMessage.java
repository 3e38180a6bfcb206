/*
 * Holder for a Gecko event: its type string, its GeckoBundle data and the callback used to answer
 * it.
 */
package unnamed;

import org.mozilla.gecko.util.EventCallback;
import org.mozilla.gecko.util.GeckoBundle;

public final class EventMessage {
    public final GeckoBundle bundle;
    public final EventCallback callback;
    public final String type;

    public EventMessage(String type, GeckoBundle bundle, EventCallback callback) {
        this.type = type;
        this.bundle = bundle;
        this.callback = callback;
    }
}
