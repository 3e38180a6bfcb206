/*
 * Holds the channel's segment size and the marker objects stored in its slots. Each marker is a
 * distinct new Object, so markers can only be told apart by identity and no two are equal.
 */
package unnamed;

/** The channel's segment size and its slot-state markers (compared by identity). */
public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final Object INTERRUPTED_SEND = new Object();
    public static final Object INTERRUPTED_RCV = new Object();
    public static final Object RESUMING_BY_RCV = new Object();
    public static final Object RESUMING_BY_EB = new Object();
    public static final Object CHANNEL_CLOSED = new Object();
    public static final Object BUFFERED = new Object();
    public static final Object POISONED = new Object();

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ChannelConstants() {
    }
}
