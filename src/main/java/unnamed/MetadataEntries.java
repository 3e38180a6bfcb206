package unnamed;

/** Timed metadata entries, such as PRIV frames. */
public class MetadataEntries {
}
