package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The channel that owns the segments; it keeps the cells whose receiver was cancelled. */
public class ChannelCore {
    public final ConcurrentLinkedQueue<Long> releasedSlots = new ConcurrentLinkedQueue<>();

    /** The receiver waiting in cell globalIndex was cancelled: the cell is free again. */
    public void releaseSlot(long globalIndex) {
        this.releasedSlots.add(globalIndex);
    }
}
