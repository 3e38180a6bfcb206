/*
 * A list backed by an ArrayList. Reads record the current composition as a reader, and writes
 * invalidate every recorded reader. Readers are held weakly, so a discarded composer can be
 * garbage-collected, and all access is synchronized on the list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** An observable list: a composition that read it recomposes when it is changed. */
public class StateList<E> extends AbstractList<E> {
    private final Set<UiComposer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final ArrayList<E> items = new ArrayList<>();

    @Override
    public synchronized E get(int index) {
        UiComposer.recordRead(readers);
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        UiComposer.recordRead(readers);
        return items.size();
    }

    @Override
    public synchronized E set(int index, E element) {
        E old = items.set(index, element);
        UiComposer.invalidateAll(readers);
        return old;
    }

    @Override
    public synchronized void add(int index, E element) {
        items.add(index, element);
        // modCount changes only on add and remove, so AbstractList iterators fail fast on those
        // structural changes but not on set.
        modCount++;
        UiComposer.invalidateAll(readers);
    }

    @Override
    public synchronized E remove(int index) {
        E old = items.remove(index);
        modCount++;
        UiComposer.invalidateAll(readers);
        return old;
    }
}
