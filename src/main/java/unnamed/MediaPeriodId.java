package unnamed;

/** The period id type that playback info holds. */
public final class MediaPeriodId extends PeriodId {
    public MediaPeriodId(Object periodUid) {
        super(periodUid);
    }
}
