/*
 * Holds gesture state built in one of two ways: an empty qa2 array of the given size as owner, or
 * the x4 owner plus a GestureDetector whose listener receives this tracker.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureTracker {
    public final Object owner;
    public int state;
    public Object detector;
    public boolean pending;

    public GestureTracker(int size) {
        this.owner = new qa2[size];
        this.pending = false;
    }

    public GestureTracker(Context context, x4 owner) {
        this.owner = owner;
        this.state = 0;
        this.detector = new GestureDetector(context, new GestureDownListener(this));
    }
}
