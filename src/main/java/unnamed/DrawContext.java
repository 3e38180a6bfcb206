/*
 * Gives drawing code the compose canvas it paints onto.
 */
package unnamed;

public interface DrawContext {
    ComposeCanvas getCanvas();
}
