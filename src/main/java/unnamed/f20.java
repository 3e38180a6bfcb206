package unnamed;

/** A marker. */
public interface f20 {
}
