package unnamed;

import android.os.Looper;

/** The player as its application thread sees it: it answers from the current playback info. It plays no ads. */
public final class PlayerImpl implements PlayerHandle {
    public final Looper applicationLooper;
    public vj1 playbackInfo;
    private final TimelinePeriod period = new TimelinePeriod();

    public PlayerImpl(Looper applicationLooper, vj1 playbackInfo) {
        this.applicationLooper = applicationLooper;
        this.playbackInfo = playbackInfo;
    }

    public int getPlaybackState() {
        return playbackInfo.e;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.l;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public MediaTimeline getCurrentTimeline() {
        return playbackInfo.a;
    }

    public int getCurrentPeriodIndex() {
        vj1 info = playbackInfo;
        return info.a.isEmpty() ? 0 : info.a.getIndexOfPeriod(info.b.periodUid);
    }

    public int getCurrentAdGroupIndex() {
        return -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    /** The position in the window in ms; the period position is estimated only while sleeping for offload. */
    public long getCurrentPosition() {
        vj1 info = playbackInfo;
        long positionUs = info.p ? info.k() : info.s;
        if (!info.a.isEmpty()) {
            positionUs += info.a.getPeriodByUid(info.b.periodUid, period).positionInWindowUs;
        }
        return MediaUtil.usToMs(positionUs);
    }
}
