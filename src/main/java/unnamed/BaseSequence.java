package unnamed;

/** A base sequence. */
public class BaseSequence {
}
