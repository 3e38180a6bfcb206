/*
 * Holds a snapshot of player state whose fields are all final except four volatile position
 * fields. Each copyWith method builds a whole new snapshot, changing one group of fields and
 * carrying the rest over. createPlaceholder gives the starting empty state. getEstimatedPositionUs
 * extrapolates the stored position by elapsed time and speed, but only while isPlaying holds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackInfo {
    /**
     * Serves as both the playing and the loading period of the placeholder. Its uid is a fresh
     * Object, so it equals no other uid.
     */
    public static final MediaPeriodId PLACEHOLDER_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    /**
     * The placeholder sets this to -9223372036854775807, which MediaUtil names TIME_UNSET.
     */
    public final long requestedContentPositionUs;
    public final long discontinuityStartPositionUs;
    /**
     * Only state 3 can make isPlaying true; the placeholder starts at state 1.
     */
    public final int playbackState;
    /**
     * Null when there is no error, as in the placeholder.
     */
    public final PlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    /**
     * Zero means playback is not suppressed; any other value makes isPlaying false.
     */
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * The four volatile position fields are set only by the constructor, so each snapshot's pair
     * of position and update time stays fixed.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    /**
     * The elapsedRealtime ms at which positionUs was taken; estimation counts elapsed time from
     * here.
     */
    public volatile long positionUpdateTimeMs;
    public final boolean sleepingForOffload;

    /**
     * Stores every argument as given, with no checks.
     */
    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs,
            long discontinuityStartPositionUs, int playbackState, PlaybackException playbackError, boolean isLoading,
            TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata,
            MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason,
            int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Builds the starting state: an empty timeline, the placeholder id for both periods, an unset
     * requested position, state 1, not loading, empty track groups with the given selector result,
     * an empty metadata list, default speed and all positions zero.
     */
    public static PlaybackInfo createPlaceholder(TrackSelectorResult result) {
        MediaPeriodId id = PLACEHOLDER_MEDIA_PERIOD_ID;
        return new PlaybackInfo(Timeline.EMPTY, id, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.EMPTY,
                result, EmptyImmutableList.INSTANCE, id, false, 1, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Freezes the estimate: positionUs becomes the estimated position and the update time becomes
     * now, so later estimates start from there. A snapshot that is not playing keeps its position
     * and only moves the time stamp.
     */
    public final PlaybackInfo copyWithEstimatedPosition() {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, getEstimatedPositionUs(),
                SystemClock.elapsedRealtime(), sleepingForOffload);
    }

    /**
     * Like most copies, this one keeps positionUpdateTimeMs, so estimates continue from the old
     * time stamp.
     */
    public final PlaybackInfo copyWithIsLoading(boolean value) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, value, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    public final PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodId id) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, id,
                playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters,
                bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    /**
     * Maps position to positionUs, requested to requestedContentPositionUs, offset to
     * discontinuityStartPositionUs, and buffered to totalBufferedDurationUs. bufferedPositionUs is
     * kept as it was. The update time becomes now.
     */
    public final PlaybackInfo copyWithNewPosition(MediaPeriodId id, long position, long requested, long offset,
            long buffered, TrackGroupArray groups, TrackSelectorResult result, List list) {
        return new PlaybackInfo(timeline, id, requested, offset, playbackState, playbackError, isLoading, groups, result,
                list, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, buffered, position, SystemClock.elapsedRealtime(),
                sleepingForOffload);
    }

    /**
     * The argument order differs from the field order: both reasons come first and the flag comes
     * last.
     */
    public final PlaybackInfo copyWithPlayWhenReady(int changeReason, int suppressionReason, boolean value) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, value, changeReason, suppressionReason, playbackParameters, bufferedPositionUs,
                totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo copyWithPlaybackError(PlaybackException error) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, error, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * Moving into or out of state 3 changes isPlaying, which turns estimation on or off from the
     * kept time stamp.
     */
    public final PlaybackInfo copyWithPlaybackState(int state) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, state,
                playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId,
                playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters,
                bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo copyWithSleepingForOffload(boolean value) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                value);
    }

    public final PlaybackInfo copyWithTimeline(Timeline timeline) {
        return new PlaybackInfo(timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs,
                playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata,
                loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason,
                playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs,
                sleepingForOffload);
    }

    /**
     * When not playing, returns positionUs. Otherwise, adds elapsed ms times speed to the position
     * in ms and converts back to us. For example, 5,000,000 us, 2000 ms elapsed and speed 1.5 give
     * 5000 + 3000 = 8000 ms, returned as 8,000,000 us; sub-ms precision is dropped.
     */
    public final long getEstimatedPositionUs() {
        if (!isPlaying()) {
            return this.positionUs;
        }
        long updateTime;
        long position;
        // Re-read until both values come from the same update.
        do {
            updateTime = this.positionUpdateTimeMs;
            position = this.positionUs;
        } while (updateTime != this.positionUpdateTimeMs);
        // The cast truncates the scaled time: 1001 ms at speed 0.5 adds 500 ms, not 500.5.
        long elapsed = SystemClock.elapsedRealtime() - updateTime;
        return MediaUtil.msToUs(MediaUtil.usToMs(position) + (long) (elapsed * playbackParameters.speed));
    }

    /**
     * True only when state is 3, playWhenReady is set and the suppression reason is 0.
     */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }
}
