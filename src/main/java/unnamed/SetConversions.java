/*
 * Copies an iterable into a LinkedHashSet, which drops duplicates and keeps first-seen order; an
 * empty iterable gives an empty set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collection helpers. */
public final class SetConversions {
    public static Set toSet(Iterable<?> items) {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
