/*
 * Keeps one ActivityLauncher per call site in the composer's slot, creating it from the current
 * activity on first composition. The callback is replaced on every composition, so results reach
 * the latest onResult.
 */
package unnamed;

/** rememberLauncherForActivityResult. */
public final class ActivityResultLaunchers {
    public static ActivityLauncher rememberLauncherForActivityResult(ActivityResultContract contract, ObjectFunction onResult, UiComposer composer, int changed) {
        Object value = composer.storedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = new ActivityLauncher((ComponentActivity) composer.consume(LocalContext.KEY));
            composer.updateStoredValue(value);
        }
        ActivityLauncher launcher = (ActivityLauncher) value;
        launcher.callback = onResult;
        return launcher;
    }
}
