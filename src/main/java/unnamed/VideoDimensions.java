/*
 * A video frame size in pixels, with value equality so equal sizes compare equal, and UNKNOWN as
 * the 0 x 0 value.
 */
package unnamed;

/** A video size in pixels; UNKNOWN is 0 x 0. */
public final class VideoDimensions {
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0);
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // Two sizes are equal exactly when both width and height match, which keeps equals
        // consistent with hashCode.
        return other instanceof VideoDimensions && ((VideoDimensions) other).width == width
                && ((VideoDimensions) other).height == height;
    }

    @Override
    public int hashCode() {
        // For example 1920 x 1080 hashes to 31 * 1920 + 1080 = 60600.
        return 31 * width + height;
    }
}
