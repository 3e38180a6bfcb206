package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.compose.ui.platform.AndroidComposeView;

// Types of drawing and layout: canvases, paints, packed sizes, colours and constraints.

/** A layout node; owner is the view it is attached to, null when detached. */
class ComposeNode {
    AndroidComposeView owner;
}

interface DrawingScope {
    DrawContext getDrawContext();
}

interface DrawContext {
    ComposeCanvas getCanvas();
}

/** The compose-side canvas over a platform canvas. */
final class ComposeCanvas {
    final Canvas nativeCanvas;

    ComposeCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}

final class CanvasHelper {
    static Canvas toNativeCanvas(ComposeCanvas canvas) {
        return canvas.nativeCanvas;
    }
}

abstract class BrushBase {
    public abstract void applyToPaint(float alpha, long size, PaintWrapper paint);
}

/** A paint with packed colours (sRGB argb << 32) over an Android Paint. */
class PaintWrapper {
    final Paint nativePaint = new Paint();
    Shader shader;

    long getColor() {
        return (long) nativePaint.getColor() << 32;
    }

    void setColor(long color) {
        nativePaint.setColor((int) (color >>> 32));
    }

    void setShader(Shader shader) {
        nativePaint.setShader(this.shader = shader);
    }

    void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255));
    }
}

/** Packed float sizes; 0x7FC000007FC00000L (two NaNs) is the unspecified one. */
final class SizeUtils {
    static boolean sizeEquals(long a, long b) {
        return a == b;
    }

    static boolean isUnspecified(long size) {
        return size == 0x7FC000007FC00000L;
    }
}

final class ColorValues {
    /** Opaque black, under a shader. */
    static long baseColor = 0xFF000000L << 32;
}

final class ColorUtils {
    static boolean colorEquals(long a, long b) {
        return a == b;
    }
}

final class IntSizes {
    static boolean areEqual(long a, long b) {
        return a == b;
    }
}

final class ConstraintDefaults {
    /** Any size from 0 to the largest. */
    static long defaultConstraints = 0x0000FFFF0000FFFFL;
}

/** Constraints packed 16 bits each from the top: min width, max width, min height, max height. */
final class PackedConstraints {
    static int minWidth(long c) {
        return (int) (c >>> 48);
    }

    static int maxWidth(long c) {
        return (int) (c >>> 32) & 0xFFFF;
    }

    static int minHeight(long c) {
        return (int) (c >>> 16) & 0xFFFF;
    }

    static int maxHeight(long c) {
        return (int) c & 0xFFFF;
    }

    static boolean areEqual(long a, long b) {
        return a == b;
    }
}
