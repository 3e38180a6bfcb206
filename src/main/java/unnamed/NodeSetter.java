package unnamed;

import android.view.View;

/** Applies a value to a node's view. */
public interface NodeSetter {
    void apply(View view, Object value);
}
