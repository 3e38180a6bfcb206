package unnamed;

/** Descriptive metadata of the media (title, artist...). */
public class MediaMetadataInfo {
}
