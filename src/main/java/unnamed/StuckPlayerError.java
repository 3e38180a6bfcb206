package unnamed;

/** The cause of a stuck-player error; stuck type 2 is playing with no progress. */
public final class StuckPlayerError extends Exception {
    public StuckPlayerError(int stuckType, int timeoutMs) {
        super("Player stuck (type " + stuckType + ") for " + timeoutMs + " ms");
    }
}
