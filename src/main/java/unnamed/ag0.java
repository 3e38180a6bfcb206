package unnamed;

/** A handler run when a waiter is cancelled. */
public interface ag0 {
}
