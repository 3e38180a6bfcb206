package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets whose impl reads the platform's (API 29+: GestureWindowInsets). */
public final class CompatWindowInsets {
    InsetsImpl impl;

    /** With an attached view, also the root insets and bounds of its window. */
    static CompatWindowInsets wrap(View view, WindowInsets insets) {
        CompatWindowInsets wrapper = new CompatWindowInsets();
        wrapper.impl = new GestureWindowInsets(wrapper, insets);
        if (view != null && view.isAttachedToWindow()) {
            wrapper.impl.setRootInsets(RootInsetsHelper.computeRootInsets(view));
            wrapper.impl.copyRootViewBounds(view.getRootView());
        }
        return wrapper;
    }
}
