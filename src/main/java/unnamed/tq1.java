package unnamed;

/** Class references. */
public final class tq1 {
    public static wn a(Class<?> c) {
        return new wn(c);
    }
}
