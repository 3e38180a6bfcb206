package unnamed;

/** Marker of LabelPair. */
public interface uk2 {
}
