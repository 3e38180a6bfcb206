package unnamed;

/** A sequence made of a base sequence and the segments chained after it. */
public class qi1 {
    public qi1(ub2 base, vb2[] segments) {
    }
}
