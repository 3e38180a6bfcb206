package unnamed;

/** A named label (LabelPair's base and maximum). */
public final class NamedLabel {
    public final String name;

    public NamedLabel(String name) {
        this.name = name;
    }
}
