package unnamed;

/** A source (marker). */
public interface SourceBase {
}
