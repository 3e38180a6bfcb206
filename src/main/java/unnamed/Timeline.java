package unnamed;

/** The timeline type that playback info holds; EMPTY is the empty timeline. */
public abstract class Timeline extends MediaTimeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();
}
