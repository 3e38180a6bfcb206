package unnamed;

/** Immutable-list statics; k is the empty list. */
public final class gs0 {
    public static final cs0 k = wq1.n;

    private gs0() {
    }
}
