package unnamed;

/** A YAML token: its id (as CommonUtils.yamlEventName numbers them), its text and its mark. */
public final class Token {
    public final int id;
    public final Object value;
    public final Object mark;

    public Token(int id, Object value, Object mark) {
        this.id = id;
        this.value = value;
        this.mark = mark;
    }
}
