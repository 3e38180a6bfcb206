/*
 * A list of size zero: AbstractList makes every change throw, and get rejects every index.
 */
package unnamed;

import java.util.AbstractList;

/** The empty list. */
public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
