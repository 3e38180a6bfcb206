package unnamed;

/** Returns its captured value (kind 21, the only one used). */
public final class ValueLambda implements NoArgFunction {
    private final Object captured;

    ValueLambda(Object captured, byte kind) {
        this.captured = captured;
    }

    public Object invoke() {
        return captured;
    }
}
