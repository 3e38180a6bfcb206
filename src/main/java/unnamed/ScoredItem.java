package unnamed;

/** An item a Scorer rates by its cost and its value. */
public final class ScoredItem {
    public final int cost;
    public final int value;

    public ScoredItem(int cost, int value) {
        this.cost = cost;
        this.value = value;
    }
}
