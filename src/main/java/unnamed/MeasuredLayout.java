/*
 * Keeps a layout's measured size as a packed long, with width in the high 32 bits and height in
 * the low 32, alongside packed constraints held in alignment. Whenever either value changes, it
 * recomputes the clamped width and height and half their difference from the packed size.
 */
package unnamed;

public abstract class MeasuredLayout {
    public abstract Object getData();

    public abstract void draw(long indices, float position, ObjectFunction f);

    public long alignment = ConstraintDefaults.defaultConstraints;
    public int measuredHeight;
    public int measuredWidth;
    public long offset = 0L;
    public long measuredSize = 0L;


    public int lowWord() {
        return (int) (measuredSize & 0xFFFFFFFFL);
    }

    public int highWord() {
        return (int) (measuredSize >> 32);
    }

    public final void recalculate() {
        // Example: a packed size of 100 x 40 with widths allowed from 0 to 80 gives width 80 and
        // an x offset of (80 - 100) / 2 = -10. A height inside its range gives a y offset of 0,
        // and odd differences truncate toward zero.
        this.measuredWidth = Ranges.clampInt((int) (this.measuredSize >> 32), PackedConstraints.minWidth(this.alignment), PackedConstraints.maxWidth(this.alignment));
        int height = this.measuredHeight = Ranges.clampInt((int) (this.measuredSize & 0xFFFFFFFFL), PackedConstraints.minHeight(this.alignment), PackedConstraints.maxHeight(this.alignment));
        int width = this.measuredWidth;
        long size = this.measuredSize;
        // half of the difference between the clamped and the packed size, packed as two ints
        this.offset = ((long) ((width - (int) (size >> 32)) / 2) << 32) | (0xFFFFFFFFL & ((height - (int) (size & 0xFFFFFFFFL)) / 2));
    }

    public final void setPackedSize(long newSize) {
        // Recalculates only on a real change, so setting the same size twice does no work.
        if (!IntSizes.areEqual(measuredSize, newSize)) {
            this.measuredSize = newSize;
            recalculate();
        }
    }

    public final void setAlignment(long v) {
        if (!PackedConstraints.areEqual(this.alignment, v)) {
            this.alignment = v;
            recalculate();
        }
    }

}
