package unnamed;

import android.graphics.Canvas;

/** The compose-side canvas over a platform canvas. */
public final class ComposeCanvas {
    final Canvas nativeCanvas;

    ComposeCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
