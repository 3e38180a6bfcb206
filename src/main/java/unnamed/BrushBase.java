/*
 * Base for brushes that apply themselves to a PaintWrapper at a given alpha and size.
 */
package unnamed;

public abstract class BrushBase {
    public abstract void applyToPaint(float alpha, long size, PaintWrapper paint);
}
