package unnamed;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge behind its system bars, styled per bar. */
public interface EdgeToEdgeImpl {
    void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark);
}
