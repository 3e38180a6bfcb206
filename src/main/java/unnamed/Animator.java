/*
 * Keeps an animated value's state between two bounds. With bounds 0 and 10, clampToBounds turns 15
 * into 10 and -3 into 0, and returns 4 unchanged.
 */
package unnamed;

/** An animated value kept between two bounds. */
public class Animator {
    final AnimState internalState = new AnimState();
    final Comparable lower;
    final Comparable upper;

    Animator(Comparable lower, Comparable upper) {
        this.lower = lower;
        this.upper = upper;
    }

    Object clampToBounds(Object value) {
        return lower.compareTo(value) > 0 ? lower : upper.compareTo(value) < 0 ? upper : value;
    }
}
