package unnamed;

/** Holder of the composition local for the Context (the activity). */
public final class z5 {
    public static final Object b = new Object();
}
