/*
 * Paints with one fixed Shader held in a reusable holder, which is dropped whenever the size is
 * unspecified. Each call also brings the paint's color, shader and alpha in line.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderPainter extends BrushBase {
    public ValueBox shaderHolder;
    public long lastSize;
    public final Shader shader;

    public ShaderPainter(Shader shader) {
        this.shader = shader;
        // unspecified size
        this.lastSize = 9205357640488583168L;
    }

    @Override // unnamed.BrushBase
    public final void applyToPaint(float alpha, long size, PaintWrapper paint) {
        ValueBox holder = this.shaderHolder;
        // Holder state is rebuilt only on first use or when the size changes. An unspecified size
        // leaves no holder, so the shader on the paint is cleared below.
        if (holder == null || !SizeUtils.sizeEquals(this.lastSize, size)) {
            if (SizeUtils.isUnspecified(size)) {
                this.shaderHolder = null;
                this.lastSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.shaderHolder;
                if (holder == null) {
                    holder = new ValueBox((byte) 22);
                    this.shaderHolder = holder;
                }
                holder.value = this.shader;
                this.shaderHolder = holder;
                this.lastSize = size;
            }
        }
        // Each setter below runs only when the paint differs, so repeated calls with the same size
        // and alpha leave the paint untouched.
        long color = paint.getColor();
        long baseColor = ColorValues.baseColor;
        if (!ColorUtils.colorEquals(color, baseColor)) {
            paint.setColor(baseColor);
        }
        if (!Equality.areEqual((Shader) paint.shader, holder != null ? (Shader) holder.value : null)) {
            paint.setShader(holder != null ? (Shader) holder.value : null);
        }
        // Alpha is compared on a 0..1 scale: a paint alpha of 255 gives 1.0, so an alpha of 1.0
        // skips setAlpha.
        if (((Paint) paint.nativePaint).getAlpha() / 255.0f == alpha) {
            return;
        }
        paint.setAlpha(alpha);
    }
}
