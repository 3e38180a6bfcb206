/*
 * A back handler that joins the activity's list of back callbacks when remembered and leaves it
 * when forgotten; backHandler sets enabled and onBack on each composition.
 */
package unnamed;

/** A back handler registered with the activity while remembered. */
final class BackCallback implements RememberObserver {
    final ComponentActivity activity;
    boolean enabled;
    NoArgFunction onBack;

    BackCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemembered() {
        activity.backCallbacks.add(this);
    }

    @Override
    public void onForgotten() {
        activity.backCallbacks.remove(this);
    }
}
