package unnamed;

/** Holder of the composition local for the Context (the activity). */
public final class LocalContext {
    public static final Object KEY = new Object();
}
