package unnamed;

import android.os.Handler;
import android.view.Surface;

/** Posts video events to a listener on the listener's handler. */
public final class VideoEventDispatcher {
    /** Receives video events. */
    public interface Listener {
        void onVideoSizeChanged(VideoDimensions size);

        void onRenderedFirstFrame(Surface surface, long renderTimeMs);
    }

    /** Null when there is no listener. */
    public final Handler handler;
    public final Listener listener;

    public VideoEventDispatcher(Handler handler, Listener listener) {
        this.handler = listener == null ? null : handler;
        this.listener = listener;
    }

    public void videoSizeChanged(VideoDimensions size) {
        if (handler != null) {
            handler.post(() -> listener.onVideoSizeChanged(size));
        }
    }
}
