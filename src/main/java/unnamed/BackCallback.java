package unnamed;

/** A back handler registered with the activity while remembered. */
final class BackCallback implements RememberObserver {
    final sr activity;
    boolean enabled;
    NoArgFunction onBack;

    BackCallback(sr activity) {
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
