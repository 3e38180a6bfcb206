package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Whether the window's content is fitted inside the system bars or laid out behind them. */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? visibility & ~layoutFlags : visibility | layoutFlags);
    }
}
