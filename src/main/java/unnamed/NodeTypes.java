package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Types of the node, pager and gesture fragments, and the colour constants.

/** Marker of the listeners a pager title strip installs. */
interface PagerListener {
}

abstract class SizedComponent {
    int width;
    int height;

    abstract void onDimensionsChanged();
}

/** A recorded change; the third int is the original's default-argument mask. */
abstract class ChangeOperation {
    ChangeOperation(int ints, int objects, int defaultsMask) {
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, OperationContext context);
}

final class OperationArgs {
    private final Object[] objects;

    OperationArgs(Object... objects) {
        this.objects = objects;
    }

    Object getObject(int index) {
        return objects[index];
    }
}

/** Applies changes to the current node. */
class NodeApplier {
    Object current;

    NodeApplier(Object root) {
        current = root;
    }

    void applyUpdate(TwoArgFunction block, Object value) {
        block.invoke(current, value);
    }
}

class SlotTableWriter {
}

class RememberTracker {
}

class OperationContext {
}

class Payload {
}

class qa2 {
}

class x4 {
}

/** A touch-down marks the tracker's gesture pending. */
final class et0 extends GestureDetector.SimpleOnGestureListener {
    private final GestureTracker tracker;

    et0(GestureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return tracker.pending = true;
    }
}

/** CAM16: the D65 white point (X, Y, Z) and the XYZ to cone-response matrix. */
final class CamColorMath {
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    static final float[][] xyzToRgb = {{0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
}
