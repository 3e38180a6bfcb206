package unnamed;

/** The internal player loop's side that receives fatal playback errors. */
public final class PlayerInternal {
    /** Receives an error that stops playback. */
    public interface ErrorListener {
        void onError(PlayerException error);
    }

    public final ErrorListener errorListener;

    public PlayerInternal(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
