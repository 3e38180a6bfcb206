package unnamed;

/** Holder of the composition local for the lifecycle owner (xy0). */
public final class w01 {
    public static final Object a = new Object();
}
