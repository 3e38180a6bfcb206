/*
 * copyOf turns an Iterable into a list through CollectionUtils.toList and returns a read-only view
 * of that list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Immutable list helpers. */
public final class ListWrapper {
    public static List<Object> copyOf(Iterable<?> items) {
        return Collections.unmodifiableList(CollectionUtils.toList(items));
    }
}
