/*
 * Places or reuses a TextView for one Text call in the current composition and brings its text,
 * line limit and horizontal alignment up to date from the arguments.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/** The Text composable: a TextView node. */
public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        // The fixed key 1001 lets the composer match the same group on each pass, so the TextView
        // made the first time is reused rather than rebuilt.
        TextView view = (TextView) composer.leaf(1001, TextView::new, null);
        UiModifier.apply(modifier, view);
        // Comparing first skips redundant setText calls, each of which would make the view lay
        // itself out again.
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
        // A maxLines of zero or less means no limit, and then no ellipsis is set either.
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(maxLines > 0 ? TextUtils.TruncateAt.END : null);
        view.setGravity(textAlign != null && textAlign.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }
}
