package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable list helpers. */
public final class ListWrapper {
    public static List<Object> copyOf(Iterable<?> items) {
        List<Object> copy = new ArrayList<>();
        items.forEach(copy::add);
        return Collections.unmodifiableList(copy);
    }
}
