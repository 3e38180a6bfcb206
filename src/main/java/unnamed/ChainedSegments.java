/*
 * A concrete SegmentedSequence that passes its base and segments straight to the parent.
 */
package unnamed;

public final class ChainedSegments extends SegmentedSequence {

    public ChainedSegments(BaseSequence baseSequence, SequenceSegment[] segments) {
        super(baseSequence, segments);
    }
}
