package unnamed;

import java.io.IOException;

/** Throw helpers of the push client, and its shared lambda kinds. */
public final class SharedLambda implements ObjectFunction {
    public final byte $tag;

    public SharedLambda(byte tag) {
        this.$tag = tag;
    }

    /** Kind 21 (the only kind written): a registry entry's component. */
    @Override
    public Object invoke(Object entry) {
        return ((ValuePair) entry).right;
    }

    /** Fails a registration reply with an IOException carrying the message. */
    public static void failWith(String message) throws IOException {
        throw new IOException(message);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }
}
