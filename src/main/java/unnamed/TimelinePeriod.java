package unnamed;

/** One period of a timeline. */
public final class TimelinePeriod {
    /** Where the period starts within its window, in microseconds. */
    public long positionInWindowUs;
}
