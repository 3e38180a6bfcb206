package unnamed;

/** A mutable box; kind tags its use (22: a shader cache). */
public class ValueBox {
    Object value;

    ValueBox(byte kind) {
    }
}
