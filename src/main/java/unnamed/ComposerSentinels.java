package unnamed;

/** The composer's sentinels. */
public final class ComposerSentinels {
    /** What storedValue returns for a slot that holds nothing yet. */
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
