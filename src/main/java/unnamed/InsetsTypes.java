package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

// Compat window insets: the wrapper, its implementation, and inset values.

final class InsetValues {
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

/** Window insets whose impl reads the platform's (API 29+: GestureWindowInsets). */
final class CompatWindowInsets {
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

/** What an insets wrapper was read against: the root insets, root view and its visible bounds. */
abstract class InsetsImpl {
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

abstract class WindowInsetsImplBase extends InsetsImpl {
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
