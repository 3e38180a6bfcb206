/*
 * Returns the platform Canvas held in a ComposeCanvas's nativeCanvas field.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasHelper {
    static Canvas toNativeCanvas(ComposeCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
