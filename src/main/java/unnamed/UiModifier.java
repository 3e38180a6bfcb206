/*
 * Describes how a node's view is sized and padded, and sets that on the view: fill flags become
 * match-parent layout params, padding in dp becomes pixels, and insets padding follows the system
 * bars.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A modifier of a node's view: fill width/height, padding in dp, padding by the system bars. */
public class UiModifier {
    final boolean fillWidth;
    final boolean fillHeight;
    final float padding;
    final boolean insets;

    UiModifier(boolean fillWidth, boolean fillHeight, float padding, boolean insets) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
        this.padding = padding;
        this.insets = insets;
    }

    UiModifier then(UiModifier other) {
        // Combining ORs the flags and adds the paddings, so 8 dp followed by 4 dp gives 12 dp.
        return new UiModifier(fillWidth || other.fillWidth, fillHeight || other.fillHeight, padding + other.padding,
                insets || other.insets);
    }

    /** Sets the view's layout params and padding; filling the height takes the rest of a column. */
    static void apply(Object modifier, View view) {
        // Anything that is not a UiModifier, null included, falls back to EmptyModifier.INSTANCE.
        UiModifier m = modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A height fill gets weight 1, so in a LinearLayout column the view takes the space left
        // over.
        view.setLayoutParams(new LinearLayout.LayoutParams(m.fillWidth ? match : wrap, m.fillHeight ? match : wrap,
                m.fillHeight ? 1f : 0f));
        // Turns dp into whole pixels, e.g. 8 dp at density 2.75 gives 22 px.
        int p = Math.round(m.padding * view.getResources().getDisplayMetrics().density);
        if (m.insets) {
            view.setOnApplyWindowInsetsListener((v, in) -> {
                v.setPadding(p + in.getSystemWindowInsetLeft(), p + in.getSystemWindowInsetTop(),
                        p + in.getSystemWindowInsetRight(), p + in.getSystemWindowInsetBottom());
                // Consuming the insets keeps child views from padding for the same bars again.
                return in.consumeSystemWindowInsets();
            });
        } else if (p > 0) {
            view.setPadding(p, p, p, p);
        }
    }
}
