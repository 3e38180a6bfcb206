/*
 * Base for inset implementations that wrap a platform WindowInsets object. Both constructors only
 * keep that object, and the copy constructor takes it from another instance. Subclasses supply the
 * gesture, tappable-element, inset and stable-inset operations.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase extends InsetsImpl {
    final WindowInsets platformInsets;

    WindowInsetsImplBase(CompatWindowInsets host, WindowInsets insets) {
        platformInsets = insets;
    }

    WindowInsetsImplBase(CompatWindowInsets host, WindowInsetsImplBase other) {
        this(host, other.platformInsets);
    }

    public abstract InsetValues getMandatorySystemGestureInsets();

    public abstract InsetValues getSystemGestureInsets();

    public abstract InsetValues getTappableElementInsets();

    public abstract CompatWindowInsets inset(int left, int top, int right, int bottom);

    public abstract void setStableInsets(InsetValues insets);
}
