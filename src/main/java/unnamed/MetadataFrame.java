package unnamed;

/** A metadata frame named by its frame id (e.g. "PRIV"). */
public abstract class MetadataFrame {
    public final String frameId;

    protected MetadataFrame(String frameId) {
        this.frameId = frameId;
    }
}
