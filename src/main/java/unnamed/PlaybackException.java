package unnamed;

/** The playback error type that playback info holds. */
public class PlaybackException extends PlaybackError {
    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
