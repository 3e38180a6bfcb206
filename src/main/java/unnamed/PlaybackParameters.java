package unnamed;

/** Playback speed parameters; DEFAULT is speed 1. */
public final class PlaybackParameters extends PlaybackSpeedParams {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
