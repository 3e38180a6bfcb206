package unnamed;

import java.util.HashMap;

/** A small map used as a parcel's method and class cache. */
public final class SmallArrayMap extends HashMap<Object, Object> {
    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
