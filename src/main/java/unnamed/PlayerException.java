package unnamed;

/** A playback error raised by the player itself; type 2 is unexpected. */
public final class PlayerException extends PlaybackException {
    public PlayerException(int type, Throwable cause, int errorCode) {
        super("Playback error of type " + type, cause, errorCode);
    }
}
