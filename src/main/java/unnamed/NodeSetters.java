package unnamed;

import android.widget.LinearLayout;

/** The setters of layout nodes. */
public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = (view, policy) -> ((LinearLayout) view)
            .setOrientation(policy instanceof RowMeasurePolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    /** Locals and key hashes are not kept on views. */
    public static final NodeSetter setLocals = (view, value) -> { };
    public static final NodeSetter setKeyHash = setLocals;
    public static final NodeSetter setModifier = (view, modifier) -> UiModifier.apply(modifier, view);
}
