package unnamed;

/** What a sequence-entry state knows of its entry: the mark where an empty value would sit. */
public final class ParseContext {
    public final Object value;

    public ParseContext(Object value) {
        this.value = value;
    }
}
