package unnamed;

import android.view.View;

/** Hosts an existing Android view (such as the engine's view) as a node. */
public final class AndroidViews {
    public static void show(View view, UiModifier modifier, UiComposer composer) {
        UiModifier.apply(modifier, composer.leaf(1006, null, view));
    }
}
