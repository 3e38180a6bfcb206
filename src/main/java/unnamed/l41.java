package unnamed;

import android.content.Context;

/** An item that can be matched against a filter in a context. */
public abstract class l41 {
    public abstract boolean g(Context context, ye0 filter);
}
