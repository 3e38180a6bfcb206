package unnamed;

/** A call made later, chosen by kind. Kind 29: applies a ValueConsumer action to a media event listener. */
public final class DeferredCall implements Runnable {
    private final Object first;
    private final Object second;
    private final byte kind;

    public DeferredCall(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 29) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((ValueConsumer) first).accept(second);
    }
}
