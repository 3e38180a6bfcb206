package unnamed;

/** A sequence made of a base sequence and the segments chained after it. */
public class SegmentedSequence {
    public SegmentedSequence(BaseSequence base, SequenceSegment[] segments) {
    }
}
