package unnamed;

public final class LabelPair implements uk2 {
    public final String name;
    public final ut0 base;
    public final ut0 maximum;

    public LabelPair(String name) {
        this.name = name;
        this.base = new ut0(name);
        this.maximum = new ut0(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
