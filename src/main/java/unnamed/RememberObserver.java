package unnamed;

/** A value stored with UiComposer.updateStoredValue that hears when it enters and leaves the composition. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
