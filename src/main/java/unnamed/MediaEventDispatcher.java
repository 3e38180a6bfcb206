/*
 * Sends media events to registered listeners, each on its own handler, tagged with a fixed window
 * index and media period id.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public MediaEventDispatcher(CopyOnWriteArrayList list, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = list;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatch(ValueConsumer action) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            MediaEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new DeferredCall(action, listener, (byte) 29));
        }
    }

    public void dispatchLoadError(LoadInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
        long timeUnsetMs = MediaUtil.usToMs(-9223372036854775807L);
        // Only the data type comes from the caller; the other media fields are fixed, and both
        // time fields take timeUnsetMs.
        dispatch(new LoadErrorNotification(this, loadEventInfo, new MediaLoadInfo(dataType, -1, null, 0, null, timeUnsetMs, timeUnsetMs), error, wasCanceled));
    }
}
