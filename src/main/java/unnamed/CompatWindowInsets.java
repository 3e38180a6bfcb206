package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets whose impl reads the platform's (API 29+: GestureWindowInsets). */
public final class CompatWindowInsets {
    InsetsImpl impl;

    /** Every caller passes a null view; RootInsetsHelper sets the root up itself. */
    static CompatWindowInsets wrap(View view, WindowInsets insets) {
        CompatWindowInsets wrapper = new CompatWindowInsets();
        wrapper.impl = new GestureWindowInsets(wrapper, insets);
        return wrapper;
    }
}
