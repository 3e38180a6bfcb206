/*
 * Unit tests for media player parts on the main looper, where the tests advance time and run due
 * messages with idle. They cover a watchdog that reports playback whose position stops changing,
 * and frame-rendered callbacks feeding the video renderer. They also check that a renderer error
 * is stored and that load errors reach listeners on their own loopers. The rest cover
 * playback-info copies with position estimates, a frame's equality, a score and colour coefficient
 * tables.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    private final List<PlayerException> errors = new ArrayList<>();
    /**
     * The shared playing state: playback state 3 with play-when-ready set. Tests copy it to pause
     * or move the position.
     */
    private final PlaybackInfo playing = PlaybackInfo.createPlaceholder(new TrackSelectorResult())
            .copyWithPlaybackState(3).copyWithPlayWhenReady(1, 0, true);
    private final PlayerImpl player = new PlayerImpl(getMainLooper(), playing);
    private PositionWatchdog watchdog;
    private HandlerWrapper handler;

    /**
     * Builds the watchdog with 1000 as its limit. Every message on its handler calls checkPosition
     * again, and errors reported to the internal player collect in errors.
     */
    private PositionWatchdog watchdog() {
        PlayerComponents c = new PlayerComponents();
        c.player = player;
        c.clock = HandlerFactory.INSTANCE;
        c.playerInternal = new PlayerInternal(errors::add);
        c.handler = handler = HandlerFactory.INSTANCE.createHandler(getMainLooper(), m -> {
            watchdog.checkPosition();
            return true;
        });
        return watchdog = new PositionWatchdog(c, 1000);
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void stuckPlaybackReportsTimeout() {
        // The first check schedules a check 1000 ms ahead. Nothing fires by 999 ms, and the next
        // millisecond reports error code 1003 caused by a StuckPlayerError.
        watchdog().checkPosition();
        idle(999);
        assertTrue(errors.isEmpty());
        idle(1);
        assertEquals(1003, errors.get(0).errorCode);
        assertTrue(errors.get(0).getCause() instanceof StuckPlayerError);
    }

    @Test
    public void changedPositionRearmsAndPauseDropsTheCheck() {
        // Moving the position at 600 ms re-arms the check; the old one would have fired at 1000
        // ms. At 1599 ms there is still no error and message 2 is still queued. Turning
        // play-when-ready off and checking again clears both the pending flag and the queued
        // message.
        watchdog().checkPosition();
        idle(600);
        player.playbackInfo.positionUs = 5_000_000;
        watchdog.checkPosition();
        idle(999);
        assertTrue(errors.isEmpty());
        assertTrue(handler.handler.hasMessages(2));

        player.playbackInfo = playing.copyWithPlayWhenReady(1, 0, false);
        watchdog.checkPosition();
        assertFalse(watchdog.checkPending || handler.handler.hasMessages(2));
    }

    @Test
    public void renderedFramesUpdateTheRenderer() {
        List<String> events = new ArrayList<>();
        VideoRenderer r = new VideoRenderer(new VideoEventDispatcher(new Handler(getMainLooper()),
                new VideoEventDispatcher.Listener() {
                    public void onVideoSizeChanged(VideoDimensions size) {
                        events.add(size.width + "x" + size.height);
                    }

                    public void onRenderedFirstFrame(Surface surface, long renderTimeMs) {
                        events.add("first");
                    }
                }));
        // Two frame values go through the codec. The renderer reports the 640x360 size queued for
        // time 0, then the first frame, and counts two rendered buffers.
        CodecAdapter codec = r.codec = new CodecAdapter();
        r.frameRenderedHandler = new FrameRenderedHandler(r, codec);
        r.displaySurface = new Surface(new SurfaceTexture(0));
        r.formatQueue.put(0L, new VideoDimensions(640, 360));
        codec.onFrameRendered(0x1_0000_0001L);
        codec.onFrameRendered(0x1_0000_0002L);
        idle(0);
        assertEquals(List.of("640x360", "first"), events);
        assertEquals(2, r.decoderCounters.renderedOutputBufferCount);

        // Long.MAX_VALUE sets pendingOutputEndOfStream. A handler that has been replaced leaves
        // the renderer alone: its call keeps the count at 2.
        codec.onFrameRendered(Long.MAX_VALUE);
        idle(0);
        assertTrue(r.pendingOutputEndOfStream);
        FrameRenderedHandler old = r.frameRenderedHandler;
        r.frameRenderedHandler = new FrameRenderedHandler(r, codec);
        old.handleFrameRendered(5);
        assertEquals(2, r.decoderCounters.renderedOutputBufferCount);
    }

    @Test
    public void rendererErrorIsStored() {
        // An exception thrown by onProcessedOutputBuffer during a frame callback is stored in
        // pendingPlaybackException. handleMessage then returns false for message 1.
        PlayerException failure = new PlayerException(1, null, 0);
        VideoRenderer r = new VideoRenderer(new VideoEventDispatcher(null, null)) {
            @Override
            public void onProcessedOutputBuffer(long presentationTimeUs) throws PlayerException {
                throw failure;
            }
        };
        r.codec = new CodecAdapter();
        r.frameRenderedHandler = new FrameRenderedHandler(r, r.codec);
        r.frameRenderedHandler.handleFrameRendered(7);
        assertSame(failure, r.pendingPlaybackException);
        assertFalse(r.frameRenderedHandler.handleMessage(Message.obtain(null, 1)));
    }

    @Test
    public void loadErrorReachesEveryListenerOnItsHandler() {
        // One listener on the main looper and one on a background thread. Each must get the 7
        // given to the dispatcher and the same period id, run on its own looper, and see a start
        // time of -9223372036854775807.
        HandlerThread thread = new HandlerThread("media");
        thread.start();
        PeriodId id = new PeriodId(new Object());
        List<String> got = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<ListenerEntry> list = new CopyOnWriteArrayList<>();
        for (Looper looper : new Looper[] {getMainLooper(), thread.getLooper()}) {
            list.add(new ListenerEntry(new Handler(looper), (w, p, info, data, e, canceled) ->
                    got.add(w + " " + (p == id) + " " + (Looper.myLooper() == looper) + " " + data.mediaStartTimeMs)));
        }
        new MediaEventDispatcher(list, 7, id).dispatchLoadError(new LoadInfo(), 4, new IOException("x"), true);
        shadowOf(thread.getLooper()).idle();
        thread.quit();
        String expected = "7 true true -9223372036854775807";
        assertEquals(List.of(expected, expected), got);
    }

    @Test
    public void playbackInfoCopiesAndEstimatesPosition() {
        PlaybackInfo info = PlaybackInfo.createPlaceholder(new TrackSelectorResult());
        PlaybackInfo ready = info.copyWithPlaybackState(3);
        assertEquals(3, ready.playbackState);
        assertEquals(1, info.playbackState);

        // The position is 2,000,000 µs while playing. After 500 ms the estimate is 2,500,000 µs,
        // which copyWithEstimatedPosition stores. The paused copy stays at 2,000,000.
        PlaybackInfo moving = playing.copyWithNewPosition(PlaybackInfo.PLACEHOLDER_MEDIA_PERIOD_ID, 2_000_000, 0, 0, 0,
                TrackGroupArray.EMPTY, null, EmptyImmutableList.INSTANCE);
        PlaybackInfo paused = moving.copyWithPlayWhenReady(1, 0, false);
        idle(500);
        assertEquals(2_500_000, moving.getEstimatedPositionUs());
        assertEquals(2_500_000, moving.copyWithEstimatedPosition().positionUs);
        assertEquals(2_000_000, paused.getEstimatedPositionUs());
    }

    @Test
    public void privFramesScoringAndColourCoefficients() {
        // Equality and hash follow the owner and the byte content, not the array's identity.
        PrivFrame frame = new PrivFrame("owner", new byte[] {1, 2});
        PrivFrame same = new PrivFrame("owner", new byte[] {1, 2});
        assertTrue(frame.equals(same) && frame.hashCode() == same.hashCode());
        assertNotEquals(frame, new PrivFrame("owner", new byte[] {3}));
        assertNotEquals(frame, new Object());
        assertEquals("PRIV: owner=owner", frame.toString());

        assertEquals(23000, new ScoreFunction(5).score(new ScoredItem(9000, 12000)));

        // Each coefficient row is checked by its sum: Y sums to about 0.859, U and V to zero. So a
        // grey input with equal channels gives zero U and V.
        float[] y = ColorConversion.yCoeffs, u = ColorConversion.uCoeffs, v = ColorConversion.vCoeffs;
        assertEquals(0.859, y[0] + y[1] + y[2], 1e-3);
        assertEquals(0, u[0] + u[1] + u[2], 1e-3);
        assertEquals(0, v[0] + v[1] + v[2], 1e-3);
    }
}
