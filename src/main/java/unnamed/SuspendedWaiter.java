package unnamed;

/** A sender or receiver parked in a channel slot. */
public interface SuspendedWaiter {
}
