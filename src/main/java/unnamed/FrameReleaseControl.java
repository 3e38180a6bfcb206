package unnamed;

/** Frame release state; firstFrameState 3 = the first frame was rendered. */
public final class FrameReleaseControl {
    public int firstFrameState;
    public final HandlerFactory clock = HandlerFactory.INSTANCE;
    public long lastReleaseRealtimeUs;
}
