package unnamed;

/** A waiter wrapped while the channel's buffer expands. */
public class WrappedWaiter {
}
