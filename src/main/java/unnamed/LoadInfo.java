package unnamed;

/** Describes one load. */
public class LoadInfo {
}
