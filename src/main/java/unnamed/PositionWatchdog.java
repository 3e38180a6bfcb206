/*
 * Detects a player that reports playing while its position stops moving. checkPosition acts while
 * the player is in state 3 with playWhenReady and no suppression reason. It compares the current
 * period, ad indices and position with the last snapshot. A changed snapshot is stored and message
 * 2 is rescheduled after checkIntervalMs; an unchanged one that has lasted that long is reported
 * to the internal player's error listener. In any other player state the pending message is
 * removed and the check is cleared.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionWatchdog {
    public final int checkIntervalMs;
    public boolean checkPending;
    public long lastCheckTimeMs;
    /**
     * Holds the ad index within its group.
     */
    public int lastPeriodIndex;
    public Object lastPeriodUid;
    /**
     * Holds the position in milliseconds as the player returns it, minus the period offset outside
     * ads.
     */
    public long lastPositionUs;
    /**
     * Holds the ad group index.
     */
    public int lastWindowIndex;
    public final PlayerComponents playerHolder;

    public PositionWatchdog(PlayerComponents playerHolder, int checkIntervalMs) {
        this.playerHolder = playerHolder;
        this.checkIntervalMs = checkIntervalMs;
    }

    public final void checkPosition() {
        PlayerComponents components = this.playerHolder;
        HandlerWrapper handlerWrapper = (HandlerWrapper) components.handler;
        PlayerImpl player = (PlayerImpl) components.player;
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.verifyApplicationThread();
            if (player.playbackInfo.playbackSuppressionReason == 0) {
                MediaTimeline timeline = player.getCurrentTimeline();
                Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
                int adGroupIndex = player.getCurrentAdGroupIndex();
                int adIndexInGroup = player.getCurrentAdIndexInAdGroup();
                long position = player.getCurrentPosition();
                // Outside ads, the position is made relative to the period by subtracting the
                // period's offset in the window, converted to milliseconds.
                if (periodUid != null && adGroupIndex == -1) {
                    position -= MediaUtil.usToMs(timeline.getPeriodByUid(periodUid, (TimelinePeriod) components.period).positionInWindowUs);
                }
                ((HandlerFactory) components.clock).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                boolean pending = this.checkPending;
                int intervalMs = this.checkIntervalMs;
                if (pending && Objects.equals(periodUid, this.lastPeriodUid) && adGroupIndex == this.lastWindowIndex && adIndexInGroup == this.lastPeriodIndex && position == this.lastPositionUs) {
                    // Example with a 2000 ms interval and a snapshot taken at 5000 ms: a check at
                    // 7000 ms with the same values reports the error, while one at 6500 ms returns
                    // without rescheduling.
                    if (elapsedRealtime - this.lastCheckTimeMs >= intervalMs) {
                        PlayerInternal playerInternal = (PlayerInternal) components.playerInternal;
                        StuckPlayerError stuckError = new StuckPlayerError(2, intervalMs);
                        playerInternal.errorListener.onError(new PlayerException(2, stuckError, 1003));
                    }
                    return;
                }
                this.checkPending = true;
                this.lastCheckTimeMs = elapsedRealtime;
                this.lastPeriodUid = periodUid;
                this.lastWindowIndex = adGroupIndex;
                this.lastPeriodIndex = adIndexInGroup;
                this.lastPositionUs = position;
                handlerWrapper.removeMessages(2);
                handlerWrapper.handler.sendEmptyMessageDelayed(2, intervalMs);
                return;
            }
        }
        if (this.checkPending) {
            handlerWrapper.removeMessages(2);
        }
        this.checkPending = false;
    }
}
