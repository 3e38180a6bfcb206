/*
 * Before API 30, light bars are switched by setting or clearing single bits of the decor view's
 * system UI visibility.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Light bars before API 30: the decor view's light-bar flags. */
public class InsetsControllerLegacy implements InsetsAppearanceController {
    /**
     * The decor view is taken once, when the controller is made.
     */
    private final View decor;

    public InsetsControllerLegacy(Window window) {
        decor = window.getDecorView();
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        int visibility = decor.getSystemUiVisibility();
        // The read-modify-write keeps every other flag: with visibility 0x2000, turning the
        // navigation flag 0x10 on gives 0x2010, and turning it off clears only that bit.
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }
}
