/*
 * A base class holding an integer width and height, with onDimensionsChanged left to subclasses.
 */
package unnamed;

public abstract class SizedComponent {
    int width;
    int height;

    abstract void onDimensionsChanged();
}
