/*
 * Sets or clears light system bars by passing WindowInsetsHelper the window's insets controller
 * with the matching appearance flag, or 0 when light is false.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Light bars from API 30: the appearance flags of the window's insets controller. */
public class InsetsControllerApi30 implements InsetsAppearanceController {
    /**
     * Only the window is kept; its insets controller is fetched again on each call.
     */
    private final Window window;

    public InsetsControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        WindowInsetsHelper.setLightStatusBars(window.getInsetsController(),
                light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        WindowInsetsHelper.setLightNavigationBars(window.getInsetsController(),
                light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }
}
