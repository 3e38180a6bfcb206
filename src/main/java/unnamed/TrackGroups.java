package unnamed;

/** The tracks of the current media. */
public class TrackGroups {
}
