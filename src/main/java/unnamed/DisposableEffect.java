package unnamed;

/**
 * DisposableEffect: after the composition runs effect.invoke(null), which returns the dispose action (a
 * NoArgFunction or null); that runs when a key changes, the call leaves the composition, or on teardown.
 */
public final class DisposableEffect implements RememberObserver {
    private final ObjectFunction effect;
    private NoArgFunction dispose;

    private DisposableEffect(ObjectFunction effect) {
        this.effect = effect;
    }

    public static void remember(Object key1, Object key2, ObjectFunction effect, UiComposer composer) {
        boolean changed = composer.hasChanged(key1) | composer.hasChanged(key2);
        Object value = composer.storedValue();
        if (changed || value == ComposerSentinels.EMPTY) {
            composer.updateStoredValue(new DisposableEffect(effect));
        }
    }

    @Override
    public void onRemembered() {
        dispose = (NoArgFunction) effect.invoke(null);
    }

    @Override
    public void onForgotten() {
        NoArgFunction action = dispose;
        dispose = null;
        if (action != null) {
            action.invoke();
        }
    }
}
