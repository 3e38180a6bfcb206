/*
 * Makes a window draw edge to edge. Content is laid out behind the system bars and both bars are
 * made transparent. Their icon appearance is then set through an insets controller chosen by API
 * level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyler implements EdgeToEdgeImpl {
    @Override
    public void applyStyle(
        BarStyle statusBarStyle,
        BarStyle navigationBarStyle,
        Window window,
        View view,
        boolean statusBarIsDark,
        boolean navigationBarIsDark) {
        // These getClass calls throw NullPointerException for a null argument before any window
        // change is made.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowApiHelper.configureStatusBar(window);
        WindowApiHelper.configureNavigationBar(window);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and up, 30 to 34, and older versions each get their own controller.
        InsetsAppearanceController controller = sdkInt >= 35 ? new InsetsControllerApi35(window) : sdkInt >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window);
        // A bar that is not dark gets the light appearance, which shows dark icons on it.
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}
