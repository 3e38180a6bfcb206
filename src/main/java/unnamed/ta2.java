package unnamed;

/** A set of track groups; d is the empty set. */
public final class ta2 {
    public static final ta2 d = new ta2();
}
