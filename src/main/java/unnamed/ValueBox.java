package unnamed;

/** A mutable box; kind tags its use (22: a shader cache). */
public class ValueBox implements ObservableState {
    Object value;

    ValueBox(byte kind) {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
