/*
 * Builds compat window insets from a view's root window insets, or returns null when the view has
 * none, as when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static CompatWindowInsets computeRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        CompatWindowInsets insets = CompatWindowInsets.wrap(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        // Before finishSetup, the impl is given the insets themselves, the root view's bounds and
        // the root view.
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootView(rootView);
        impl.finishSetup();
        return insets;
    }
}
