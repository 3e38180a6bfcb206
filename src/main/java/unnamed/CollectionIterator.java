/*
 * Walks a SerializableCollection from index 0 up to size(). It reads the size again on every
 * hasNext, so it always checks against the current size.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a SerializableCollection by index. */
public final class CollectionIterator implements Iterator {
    private final SerializableCollection collection;
    private int index;

    public CollectionIterator(SerializableCollection collection) {
        this.collection = collection;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.collection.size();
    }

    @Override
    public Object next() {
        // Past the end it throws NoSuchElementException, as the Iterator contract requires,
        // instead of calling get out of range.
        if (!hasNext()) throw new NoSuchElementException();
        return this.collection.get(this.index++);
    }
}
