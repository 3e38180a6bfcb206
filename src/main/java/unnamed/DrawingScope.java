/*
 * Leads from a drawing scope to its draw context, and from there to the canvas.
 */
package unnamed;

public interface DrawingScope {
    DrawContext getDrawContext();
}
