package unnamed;

/** Time conversions under the names playback info calls; MediaUtil does the work. */
public final class cf2 {
    private cf2() {
    }

    public static long G(long timeMs) {
        return MediaUtil.msToUs(timeMs);
    }

    public static long R(long timeUs) {
        return MediaUtil.usToMs(timeUs);
    }
}
