/*
 * Supplies iteration for a serializable collection; each iterator() call returns a new
 * CollectionIterator over this instance.
 */
package unnamed;

import java.util.Iterator;

public abstract class IterableList extends SerializableCollection {
    private static final long serialVersionUID = 1;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CollectionIterator(this);
    }
}
