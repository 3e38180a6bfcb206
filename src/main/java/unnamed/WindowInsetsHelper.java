/*
 * Static wrappers over WindowInsets.Builder and WindowInsetsController calls.
 * setSystemBarsAppearance(value, mask) changes only the bits in mask. clearAppearance passes 0,
 * which turns the given flags off. The light-bar setters apply value only to the navigation-bar or
 * status-bar flag.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void clearAppearance(WindowInsetsController controller, int lightMask) {
        controller.setSystemBarsAppearance(0, lightMask);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
