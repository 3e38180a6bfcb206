package unnamed;

/** A base sequence. */
public class ub2 {
}
