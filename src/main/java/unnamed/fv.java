package unnamed;

/** A continuation. */
public interface fv {
}
