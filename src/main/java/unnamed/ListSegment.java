package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A node of the channel's segment list; with all slots cleaned and no pointers it unlinks itself, unless it is the tail. */
public abstract class ListSegment {
    public final long id;
    public volatile ListSegment prev;
    public volatile ListSegment next;
    /** Cleaned slots in the low 16 bits, pointers to this segment above. */
    private final AtomicInteger cleanedAndPointers;

    public ListSegment(long id, ListSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        if (prev != null) prev.next = this;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    public abstract int getSize();

    public abstract void tryRemoveAt(int index, ContextElement context);

    public void onSlotCleaned() {
        if (this.cleanedAndPointers.incrementAndGet() == getSize() && next != null) {
            ListSegment prev = this.prev;
            ListSegment next = this.next;
            if (prev != null) prev.next = next;
            if (next != null) next.prev = prev;
        }
    }
}
