package unnamed;

/** A clock of the telemetry transport (wall or monotonic). */
public class TimeSource {
}
