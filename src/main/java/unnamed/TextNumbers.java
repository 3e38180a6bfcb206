package unnamed;

/** Text helpers. */
public final class TextNumbers {
    private TextNumbers() {
    }

    /** The number the text spells, or null (Kotlin's toLongOrNull). */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
