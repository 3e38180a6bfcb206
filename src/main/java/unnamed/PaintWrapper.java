/*
 * Keeps colours as longs with the 32-bit ARGB int in the high half, converting them to and from
 * the Android Paint's int colour.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint with packed colours (sRGB argb << 32) over an Android Paint. */
public class PaintWrapper {
    final Paint nativePaint = new Paint();
    Shader shader;

    long getColor() {
        // The low 32 bits are always zero, and the shift keeps the ARGB bits exactly, so setColor
        // restores the same int.
        return (long) nativePaint.getColor() << 32;
    }

    void setColor(long color) {
        nativePaint.setColor((int) (color >>> 32));
    }

    void setShader(Shader shader) {
        nativePaint.setShader(this.shader = shader);
    }

    void setAlpha(float alpha) {
        // Alpha from 0 to 1 maps to 0 to 255 by rounding; for example, 0.5f gives 128.
        nativePaint.setAlpha(Math.round(alpha * 255));
    }
}
