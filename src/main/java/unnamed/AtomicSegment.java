/*
 * Represents one segment of a linked list of channel cells. Each of the SEGMENT_SIZE cells uses
 * two adjacent entries in one atomic array: the even entry is written through setPrevSlot, and the
 * odd entry holds the cell's state. tryRemoveAt cancels a waiting cell by swapping its state with
 * casSlot to an interrupted marker and clearing the even entry. finishSlot then may pass the
 * cell's global index to the owner and always calls onSlotCleaned. The getters and setters all map
 * a cell index to its pair of array positions in the same way.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSegment extends ListSegment {
   public final AtomicReferenceArray slots;
   public final ChannelCore owner;

   public AtomicSegment(long id, AtomicSegment previous, ChannelCore owner, int pointers) {
      super(id, previous, pointers);
      this.owner = owner;
      // The array has two entries per cell, so cell i lives at positions 2i and 2i+1.
      this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
   }

   @Override
   public final int getSize() {
      return ChannelConstants.SEGMENT_SIZE;
   }

   @Override
   public final void tryRemoveAt(int index, ContextElement context) {
      int segmentSize = ChannelConstants.SEGMENT_SIZE;
      boolean isSender;
      // Indexes of SEGMENT_SIZE and above mark a sender-side removal and are shifted down to the
      // cell index. With a size of 32, index 35 means sender cell 3.
      if (index >= segmentSize) {
         isSender = true;
      } else {
         isSender = false;
      }

      if (isSender) {
         index -= segmentSize;
      }

      this.slots.get(index * 2);

      while(true) {
         Object state = this.getSlotState(index);
         // Waiter states are swapped to an interrupted marker. Cells already interrupted only have
         // their even entry cleared. Cells that are closed, buffered or poisoned are left as they
         // are. Any other state throws.
         if (!(state instanceof SuspendedWaiter) && !(state instanceof WrappedWaiter)) {
            if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
               // A slot still being resumed is retried.
               if (state != ChannelConstants.RESUMING_BY_RCV && state != ChannelConstants.RESUMING_BY_EB) {
                  if (state != ChannelConstants.CHANNEL_CLOSED && state != ChannelConstants.BUFFERED && state != ChannelConstants.POISONED) {
                     MultiCallback.throwIllegalStateWithSuffix(state, "unexpected state: ");
                     return;
                  }

                  return;
               }
            } else {
               this.setPrevSlot(index, null);
               if (isSender) {
                  this.owner.getClass();
               }

               return;
            }
         } else {
            // A failed swap means another thread changed the state, so the loop reads the state
            // again and decides afresh.
            if (!this.casSlot(state, index, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
               continue;
            }

            this.setPrevSlot(index, null);
            // Only receiver-side removals ask finishSlot to report the cell to the owner.
            this.finishSlot(index, !isSender);
            if (isSender) {
               this.owner.getClass();
            }

            return;
         }
      }
   }

   /**
    * A compareAndSet failure is retried while the slot still holds the expected value. False is
    * returned only once the state really differs.
    */
   public final boolean casSlot(Object expected, int index, Object update) {
      int slot = index * 2 + 1;

      while(true) {
         AtomicReferenceArray slots = this.slots;
         if (slots.compareAndSet(slot, expected, update)) {
            return true;
         }

         if (slots.get(slot) != expected) {
            return false;
         }
      }
   }

   public final Object getSlotState(int index) {
      return this.slots.get(index * 2 + 1);
   }

   public final void finishSlot(int index, boolean notifyOwner) {
      if (notifyOwner) {
         ChannelCore owner = this.owner;
         owner.getClass();
         long segmentSize = ChannelConstants.SEGMENT_SIZE;
         long segmentId = this.id;
         // The owner gets the cell's index across all segments. For example, size 32, segment id 2
         // and cell 5 give 32*2+5 = 69.
         owner.releaseSlot(segmentSize * segmentId + index);
      }

      this.onSlotCleaned();
   }

   public final void setPrevSlot(int index, Object value) {
      this.slots.set(index * 2, value);
   }

   public final void setSlotState(int index, Object value) {
      this.slots.set(index * 2 + 1, value);
   }
}
