package unnamed;

import android.graphics.Rect;
import android.view.View;

/** What an insets wrapper was read against: the root insets, root view and its visible bounds. */
public abstract class InsetsImpl {
    CompatWindowInsets rootInsets;
    final Rect rootViewBounds = new Rect();
    View rootView;

    void setRootInsets(CompatWindowInsets rootInsets) {
        this.rootInsets = rootInsets;
    }

    void copyRootViewBounds(View rootView) {
        rootView.getGlobalVisibleRect(rootViewBounds);
    }

    void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** Nothing is left to derive: the insets are read lazily. */
    void finishSetup() {
    }
}
