package unnamed;

/** An unchecked error of the push client; code 4, the only one used, is a bad state. */
public final class CodedException extends RuntimeException {
    public CodedException(byte code) {
        super("Bad state");
    }
}
