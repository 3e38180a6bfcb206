/*
 * An iterable with no elements; each iterator call returns the platform's empty iterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySeq implements Iterable<Object> {
    static final EmptySeq INSTANCE = new EmptySeq();

    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
