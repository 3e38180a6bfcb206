/*
 * One shared immutable list of size zero: every index is out of range, so get always throws, with
 * the index as the message.
 */
package unnamed;

/** The empty immutable list. */
public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
