/*
 * Keeps the four edge sizes of a platform Insets as plain ints; fromPlatform is the only way to
 * make one.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {
    final int left;
    final int top;
    final int right;
    final int bottom;

    private InsetValues(Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }

    static InsetValues fromPlatform(Insets insets) {
        return new InsetValues(insets);
    }
}
