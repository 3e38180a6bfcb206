package unnamed;

import android.content.Context;

/** The Context the update screen hands the downloaded package to the installer with. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
