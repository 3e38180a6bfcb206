package unnamed;

/** Text helpers. */
public final class t42 {
    private t42() {
    }

    /** The number the text spells, or null (Kotlin's toLongOrNull). */
    public static Long S(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
