package unnamed;

/** Marker of Bootstrap. */
public interface bh1 {
}
