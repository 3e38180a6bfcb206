package unnamed;

/** One YAML parse event: its kind ("Comment", "Scalar", "SequenceEnd"...), its value and its mark. */
public final class ParseResult {
    public final String kind;
    public final Object value;
    public final Object mark;

    public ParseResult(String kind, Object value, Object mark) {
        this.kind = kind;
        this.value = value;
        this.mark = mark;
    }
}
