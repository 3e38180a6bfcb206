/*
 * Records each touch-down on the shared tracker.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A touch-down marks the tracker's gesture pending. */
public final class GestureDownListener extends GestureDetector.SimpleOnGestureListener {
    private final GestureTracker tracker;

    GestureDownListener(GestureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Returning true, the assigned value, reports the down as handled, so the later events of
        // the gesture keep coming.
        return tracker.pending = true;
    }
}
