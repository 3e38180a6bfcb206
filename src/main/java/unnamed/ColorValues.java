package unnamed;

public final class ColorValues {
    /** Opaque black, under a shader. */
    static long baseColor = 0xFF000000L << 32;
}
