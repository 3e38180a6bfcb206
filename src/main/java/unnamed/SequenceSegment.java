package unnamed;

/** A segment of a chained sequence. */
public class SequenceSegment {
}
