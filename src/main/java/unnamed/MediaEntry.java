package unnamed;

/** A media item of a playlist. */
public class MediaEntry {
}
