package unnamed;

/** What the telemetry transport hands its backends: the Context and two TimeSources. */
public final class TransportConfig {
    public final Object context;
    public final Object wallClock;
    public final Object monotonicClock;

    public TransportConfig(Object context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
