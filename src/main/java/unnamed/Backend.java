package unnamed;

/** A telemetry transport backend, with what it was created from. */
public class Backend {
    public final BackendCreationContext creationContext;

    public Backend(BackendCreationContext creationContext) {
        this.creationContext = creationContext;
    }
}
