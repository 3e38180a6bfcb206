/*
 * Renders linear progress indicators as horizontal ProgressBar views taken from the composer. Both
 * entry points go through bar, which gets the view, applies the modifier, sets the mode and fixes
 * a 0..1000 scale. The determinate form then sets the current value.
 */
package unnamed;

import android.widget.ProgressBar;

/** Linear progress indicators: horizontal ProgressBar nodes. */
public final class ProgressIndicators {
    /** progress returns the fraction done, 0..1. */
    public static void determinate(NoArgFunction progress, UiModifier modifier, long color, long trackColor, int strokeCap,
            float gap, Object drawStop, UiComposer composer, int changed, int defaults) {
        // The fraction is scaled to the 1000-step range, so 0.4567 becomes round(456.7) = 457.
        bar(composer, modifier, false).setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
    }

    public static void indeterminate(UiModifier modifier, long color, long trackColor, int strokeCap, float gap,
            UiComposer composer, int changed, int defaults) {
        bar(composer, modifier, true);
    }

    private static ProgressBar bar(UiComposer composer, UiModifier modifier, boolean indeterminate) {
        // The first argument differs by mode: 1005 when indeterminate and 1004 when determinate.
        ProgressBar view = (ProgressBar) composer.leaf(indeterminate ? 1005 : 1004,
                c -> new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal), null);
        UiModifier.apply(modifier, view);
        view.setIndeterminate(indeterminate);
        view.setMax(1000);
        return view;
    }
}
