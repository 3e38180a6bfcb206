/*
 * One frame of a running animation: its value and a running flag, which starts true, as observable
 * state, plus a cancel action.
 */
package unnamed;

/** One frame of a running animation. */
public class AnimScope {
    final ObservableState valueState;
    final ObservableState runningState = new StateValue(Boolean.TRUE);
    final NoArgFunction onCancel;

    AnimScope(Object value, NoArgFunction onCancel) {
        valueState = new StateValue(value);
        this.onCancel = onCancel;
    }
}
