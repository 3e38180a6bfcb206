/*
 * Holds an animation's current value as observable state, null at first.
 */
package unnamed;

public class AnimState {
    final ObservableState valueState = new StateValue(null);
}
