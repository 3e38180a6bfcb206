/*
 * toList copies any Iterable into a new ArrayList in iteration order. first returns element 0 and
 * throws IndexOutOfBoundsException on an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collection helpers of the file prompt. */
public final class CollectionUtils {
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        items.forEach(list::add);
        return list;
    }

    public static Object first(List list) {
        return list.get(0);
    }
}
