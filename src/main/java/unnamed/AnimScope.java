package unnamed;

/** One frame of a running animation. */
public class AnimScope {
    final ObservableState valueState = new ValueBox((byte) 0);
    final ObservableState runningState = new ValueBox((byte) 0);
    final NoArgFunction onCancel;

    AnimScope(Object value, NoArgFunction onCancel) {
        valueState.setValue(value);
        runningState.setValue(Boolean.TRUE);
        this.onCancel = onCancel;
    }
}
