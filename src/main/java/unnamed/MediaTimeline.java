package unnamed;

/** A media timeline: its periods, found by index or uid. */
public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /** Fills out with the period that uid names and returns it. */
    public abstract TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod out);
}
