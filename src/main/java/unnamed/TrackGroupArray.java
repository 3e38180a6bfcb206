package unnamed;

/** A set of track groups. */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
