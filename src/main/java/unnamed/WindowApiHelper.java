package unnamed;

import android.os.Build;
import android.view.Window;

/** Per-bar window setup for transparent bars: from API 29 the system's contrast scrim is switched off. */
public final class WindowApiHelper {
    private WindowApiHelper() {
    }

    public static void configureStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
        }
    }

    public static void configureNavigationBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
