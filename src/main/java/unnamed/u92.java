package unnamed;

/** The timeline type that playback info holds; a is the empty timeline. */
public abstract class u92 extends MediaTimeline {
    public static final r92 a = new r92();
}
