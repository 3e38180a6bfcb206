package unnamed;

/**
 * A function of one argument. Implementers override invoke or apply; each default calls the
 * other.
 */
public interface ObjectFunction {
    default Object invoke(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        return invoke(arg);
    }
}
