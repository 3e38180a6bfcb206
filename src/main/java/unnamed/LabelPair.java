/*
 * Builds two NamedLabels from one name, the second with " maximum" appended; e.g. "speed" gives
 * "speed" and "speed maximum", and toString returns the name.
 */
package unnamed;

public final class LabelPair implements uk2 {
    public final String name;
    public final NamedLabel base;
    public final NamedLabel maximum;

    public LabelPair(String name) {
        this.name = name;
        this.base = new NamedLabel(name);
        this.maximum = new NamedLabel(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
