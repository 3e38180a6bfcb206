/*
 * Extends the base window-insets wrapper by lazily converting three inset kinds from the platform
 * WindowInsets: system gesture, mandatory system gesture and tappable element insets. Each getter
 * converts on its first call, stores the result in its field, and returns the stored object from
 * then on. inset() wraps the platform's inset result in a new object, and setStableInsets ignores
 * its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends WindowInsetsImplBase {
   public InsetValues systemGestureInsets = null;
   public InsetValues mandatorySystemGestureInsets = null;
   public InsetValues tappableElementInsets = null;

   public GestureWindowInsets(CompatWindowInsets host, WindowInsets insets) {
      super(host, insets);
   }

   public GestureWindowInsets(CompatWindowInsets host, GestureWindowInsets other) {
      super(host, other);
   }

   @Override
   public InsetValues getMandatorySystemGestureInsets() {
      if (this.mandatorySystemGestureInsets == null) {
         // The conversion runs only while the field is null. Later calls return the object stored
         // here.
         this.mandatorySystemGestureInsets = InsetValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
      }

      return this.mandatorySystemGestureInsets;
   }

   @Override
   public InsetValues getSystemGestureInsets() {
      if (this.systemGestureInsets == null) {
         this.systemGestureInsets = InsetValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
      }

      return this.systemGestureInsets;
   }

   @Override
   public InsetValues getTappableElementInsets() {
      if (this.tappableElementInsets == null) {
         this.tappableElementInsets = InsetValues.fromPlatform(this.platformInsets.getTappableElementInsets());
      }

      return this.tappableElementInsets;
   }

   @Override
   public CompatWindowInsets inset(int left, int top, int right, int bottom) {
      // Builds a new wrapper with a null host around the platform's shrunk insets instead of
      // changing this instance.
      return CompatWindowInsets.wrap(null, this.platformInsets.inset(left, top, right, bottom));
   }

   @Override
   public void setStableInsets(InsetValues insets) {
   }
}
