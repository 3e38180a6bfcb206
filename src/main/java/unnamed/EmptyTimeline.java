/*
 * A timeline with no periods: a lookup of a period's index by uid gives -1, while asking for a uid
 * or a period throws.
 */
package unnamed;

/** The empty timeline. */
public final class EmptyTimeline extends Timeline {
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // -1 is the not-found answer for every uid.
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
    }

    @Override
    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod out) {
        throw new IllegalArgumentException("No period in the empty timeline");
    }
}
