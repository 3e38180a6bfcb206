package unnamed;

/** An unchecked error of the push client with its code (4, the only one used: bad state). */
public final class CodedException extends RuntimeException {
    public final byte code;

    public CodedException(byte code) {
        super("Bad state");
        this.code = code;
    }
}
