package unnamed;

import android.view.Surface;

import java.util.NavigableMap;
import java.util.TreeMap;

/** The video renderer's state that a codec's frame-rendered callbacks update. */
public class VideoRenderer {
    /** Counts of the renderer's output buffers. */
    public static final class DecoderCounters {
        public int renderedOutputBufferCount;
    }

    public final VideoEventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters = new DecoderCounters();
    public final FrameReleaseControl frameReleaseControl = new FrameReleaseControl();
    /** Output sizes, each keyed by the presentation time from which it applies. */
    public final TreeMap<Long, VideoDimensions> formatQueue = new TreeMap<>();
    public FrameRenderedHandler frameRenderedHandler;
    public CodecAdapter codec;
    public Surface displaySurface;
    public VideoDimensions decodedVideoSize = VideoDimensions.UNKNOWN;
    public VideoDimensions reportedVideoSize;
    public boolean pendingOutputEndOfStream;
    public boolean reportedFirstFrame;
    public PlayerException pendingPlaybackException;

    public VideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Takes the latest size queued at or before the time as the decoded size. */
    public void updateOutputFormatForTime(long presentationTimeUs) throws PlayerException {
        NavigableMap<Long, VideoDimensions> due = formatQueue.headMap(presentationTimeUs, true);
        if (!due.isEmpty()) {
            decodedVideoSize = due.lastEntry().getValue();
            due.clear();
        }
    }

    public void onProcessedOutputBuffer(long presentationTimeUs) throws PlayerException {
    }
}
