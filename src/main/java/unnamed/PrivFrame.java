/*
 * Models a metadata frame with id "PRIV" that carries an owner string and raw bytes. Equality and
 * hashing use both the owner and the byte contents, while toString shows only the id and the
 * owner.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends MetadataFrame {
   public final byte[] data;
   public final String owner;

   public PrivFrame(String owner, byte[] data) {
      super("PRIV");
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = PrivFrame.class;
            // Requires an exact class match, so a subclass instance never equals a PrivFrame.
            if (ownClass == otherClass) {
               PrivFrame frame = (PrivFrame)other;
               // Arrays.equals compares the byte contents, not the array references.
               if (this.owner.equals(frame.owner) && Arrays.equals(this.data, frame.data)) {
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is (527 + owner.hashCode()) * 31 + Arrays.hashCode(data), so it agrees with
      // equals.
      int hash = CommonUtils.hashCombineString(527, 31, this.owner);
      return Arrays.hashCode(this.data) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.frameId);
      builder.append(": owner=");
      builder.append(this.owner);
      return builder.toString();
   }
}
