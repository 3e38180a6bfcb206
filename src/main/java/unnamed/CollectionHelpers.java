/*
 * mapAll applies the function to each item in iteration order and returns a new ArrayList of the
 * results, which is empty for empty input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collection helpers. */
public final class CollectionHelpers {
    public static List<Object> mapAll(Iterable<?> items, ObjectFunction function) {
        List<Object> mapped = new ArrayList<>();
        items.forEach(item -> mapped.add(function.invoke(item)));
        return mapped;
    }
}
