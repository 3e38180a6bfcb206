package unnamed;

/** Changed-flag arithmetic of composable calls. */
public final class ChangedFlags {
    private static final int LOW = 0x24924924;
    private static final int HIGH = LOW << 1;

    /** The flags a restart block passes on: "different" parameters become "uncertain", the rest is kept. */
    public static int update(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | low | (high >>> 1) | ((low << 1) & high);
    }
}
