package unnamed;

/** Coerces a value into a closed range. */
public final class Ranges {
    private Ranges() {
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long clampLong(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
