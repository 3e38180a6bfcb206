package unnamed;

/** Holder of the composition local for the lifecycle owner (LifecycleOwner). */
public final class LocalLifecycleOwner {
    public static final Object KEY = new Object();
}
