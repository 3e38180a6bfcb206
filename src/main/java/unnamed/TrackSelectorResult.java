package unnamed;

/** A track selector result. */
public class TrackSelectorResult {
}
