/*
 * Copies an animation frame's current value into the animation state.
 */
package unnamed;

public final class AnimationHelpers {
    static void updateState(AnimScope scope, AnimState state) {
        state.valueState.setValue(scope.valueState.getValue());
    }
}
