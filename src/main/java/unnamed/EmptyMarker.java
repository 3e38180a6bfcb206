package unnamed;

/** Type of the composer's "nothing remembered yet" sentinel. */
public final class EmptyMarker {
    EmptyMarker() {
    }
}
