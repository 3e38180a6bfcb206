package unnamed;

import android.os.Looper;

/** The player as its application thread sees it: it answers from the current playback info. It plays no ads. */
public final class PlayerImpl implements PlayerHandle {
    public final Looper applicationLooper;
    public PlaybackInfo playbackInfo;
    private final TimelinePeriod period = new TimelinePeriod();

    public PlayerImpl(Looper applicationLooper, PlaybackInfo playbackInfo) {
        this.applicationLooper = applicationLooper;
        this.playbackInfo = playbackInfo;
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public MediaTimeline getCurrentTimeline() {
        return playbackInfo.timeline;
    }

    public int getCurrentPeriodIndex() {
        PlaybackInfo info = playbackInfo;
        return info.timeline.isEmpty() ? 0 : info.timeline.getIndexOfPeriod(info.periodId.periodUid);
    }

    public int getCurrentAdGroupIndex() {
        return -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    /** The position in the window in ms; the period position is estimated only while sleeping for offload. */
    public long getCurrentPosition() {
        PlaybackInfo info = playbackInfo;
        long positionUs = info.sleepingForOffload ? info.getEstimatedPositionUs() : info.positionUs;
        if (!info.timeline.isEmpty()) {
            positionUs += info.timeline.getPeriodByUid(info.periodId.periodUid, period).positionInWindowUs;
        }
        return MediaUtil.usToMs(positionUs);
    }
}
