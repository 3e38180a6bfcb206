package unnamed;

public final class ChainedSegments extends qi1 {

    public ChainedSegments(ub2 baseSequence, vb2[] segments) {
        super(baseSequence, segments);
    }
}
