package unnamed;

/** Scores an item against a target: lower is a closer match. */
public abstract class Scorer {
    public abstract int score(Object item);
}
