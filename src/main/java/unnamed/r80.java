package unnamed;

/** The playback error type that playback info holds. */
public class r80 extends PlaybackError {
    public r80(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
