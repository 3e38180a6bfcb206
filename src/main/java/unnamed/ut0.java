package unnamed;

/** A named label (LabelPair's base and maximum). */
public final class ut0 {
    public final String name;

    public ut0(String name) {
        this.name = name;
    }
}
