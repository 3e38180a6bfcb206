package unnamed;

/** The period id type that playback info holds. */
public final class u51 extends PeriodId {
    public u51(Object periodUid) {
        super(periodUid);
    }
}
