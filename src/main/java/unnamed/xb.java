package unnamed;

/** rememberLauncherForActivityResult. */
public final class xb {
    public static ActivityLauncher D(y2 contract, ObjectFunction onResult, UiComposer composer, int changed) {
        Object value = composer.storedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = new ActivityLauncher((sr) composer.consume(z5.b));
            composer.updateStoredValue(value);
        }
        ActivityLauncher launcher = (ActivityLauncher) value;
        launcher.callback = onResult;
        return launcher;
    }
}
