/*
 * Starts an activity for result under a request code that the host activity hands out while the
 * composition remembers this launcher. onRemembered registers it and takes the code, and
 * onForgotten unregisters it.
 */
package unnamed;

import android.content.Intent;

/** Starts an activity for result and hands the ActivityResultContract.Result to its callback; registered while remembered. */
public final class ActivityLauncher implements RememberObserver {
    final ComponentActivity activity;
    ObjectFunction callback;
    /**
     * -1 marks the launcher as unregistered, and launch refuses to run then; registered codes
     * start at 1.
     */
    int requestCode = -1;

    ActivityLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        if (requestCode < 0) {
            throw new IllegalStateException("Launcher is not registered");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRemembered() {
        requestCode = activity.register(this);
    }

    @Override
    public void onForgotten() {
        activity.launchers.remove(this);
        requestCode = -1;
    }
}
