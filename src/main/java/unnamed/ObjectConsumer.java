package unnamed;

/** Consumes one value. */
public interface ObjectConsumer {
    void accept(Object value);
}
