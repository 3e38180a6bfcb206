package unnamed;

import android.widget.LinearLayout;

/** Node factories. */
public final class NodeFactories {
    /** A layout node: a LinearLayout whose measure policy sets the orientation. */
    public static final NodeFactory layoutNode = LinearLayout::new;
}
