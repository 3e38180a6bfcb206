package unnamed;

/** An action applied to one value (here, to each media event listener). */
public interface ValueConsumer extends ObjectConsumer {
}
