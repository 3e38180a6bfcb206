package unnamed;

/** Argument checks. */
public final class gl0 {
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
