/*
 * Receives frame-rendered notices from a codec and applies them to a VideoRenderer. The
 * constructor creates a Handler on the current thread's looper, with this object as its callback,
 * and registers it with the codec. Messages with what 0 carry a presentation time.
 * handleFrameRendered uses that time to update the renderer's output format, reported video size,
 * counters and first-frame state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class FrameRenderedHandler implements Handler.Callback {
    public final Handler handler;
    public final VideoRenderer renderer;

    public FrameRenderedHandler(VideoRenderer renderer, CodecAdapter codec) {
        Handler createdHandler = MediaUtil.createHandlerForCurrentLooper(this);
        this.handler = createdHandler;
        this.renderer = renderer;
        codec.setOnFrameRenderedListener(this, createdHandler);
    }

    public final void handleFrameRendered(long presentationTimeUs) {
        VideoRenderer renderer = this.renderer;
        VideoEventDispatcher eventDispatcher = renderer.eventDispatcher;
        // The notice is dropped unless this handler is still the renderer's current one and a
        // codec is open.
        if (this == renderer.frameRenderedHandler && renderer.codec != null) {
            // Long.MAX_VALUE marks end of stream instead of a frame time.
            if (presentationTimeUs == Long.MAX_VALUE) {
                renderer.pendingOutputEndOfStream = true;
                return;
            }
            try {
                renderer.updateOutputFormatForTime(presentationTimeUs);
                VideoDimensions videoSize = renderer.decodedVideoSize;
                boolean isUnknown = videoSize.equals(VideoDimensions.UNKNOWN);
                // The size is reported only when it is known and differs from the last reported
                // size, so consecutive frames of one size fire a single event.
                if (!isUnknown && !videoSize.equals(renderer.reportedVideoSize)) {
                    renderer.reportedVideoSize = videoSize;
                    eventDispatcher.videoSizeChanged(videoSize);
                }
                renderer.decoderCounters.renderedOutputBufferCount++;
                FrameReleaseControl releaseControl = renderer.frameReleaseControl;
                // isFirstFrame is read before the state is forced to 3, so only the first frame
                // after the state has left 3 counts as first.
                boolean isFirstFrame = releaseControl.firstFrameState != 3;
                releaseControl.firstFrameState = 3;
                releaseControl.clock.getClass();
                releaseControl.lastReleaseRealtimeUs = MediaUtil.msToUs(SystemClock.elapsedRealtime());
                if (isFirstFrame) {
                    Surface surface = renderer.displaySurface;
                    // Without a display surface, no first-frame event is posted and
                    // reportedFirstFrame is left unchanged.
                    if (surface != null) {
                        Handler listenerHandler = (Handler) eventDispatcher.handler;
                        if (listenerHandler != null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            listenerHandler.post(new FirstFrameNotice(eventDispatcher, surface, elapsedRealtime));
                        }
                        renderer.reportedFirstFrame = true;
                    }
                }
                renderer.onProcessedOutputBuffer(presentationTimeUs);
            } catch (PlayerException e) {
                // The error is kept on the renderer instead of being thrown out of the handler
                // callback.
                renderer.pendingPlaybackException = e;
            }
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        // Returning false leaves any other message to the handler's own handling.
        if (msg.what != 0) {
            return false;
        }
        // The frame time arrives split into its high and low 32 bits.
        long presentationTimeUs = ((msg.arg1 & 4294967295L) << 32) | (msg.arg2 & 4294967295L);
        String deviceInfo = MediaUtil.DEVICE_INFO;
        handleFrameRendered(presentationTimeUs);
        return true;
    }
}
