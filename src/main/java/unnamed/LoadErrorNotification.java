/*
 * Carries one load error to a listener. accept casts its argument to a MediaEventListener and
 * calls onLoadError with the dispatcher's window index and media period id. It also passes the
 * stored load info, media data, error and cancel flag.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotification implements ValueConsumer {
    public final MediaEventDispatcher dispatcher;
    public final IOException error;
    public final LoadInfo loadEventInfo;
    public final MediaLoadInfo mediaLoadData;
    public final boolean wasCanceled;

    public LoadErrorNotification(MediaEventDispatcher dispatcher, LoadInfo loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        MediaEventListener listener = (MediaEventListener) obj;
        MediaEventDispatcher dispatcher = this.dispatcher;
        listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
