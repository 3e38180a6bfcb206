/* Stand-in for Compose UI's owner view: the code calls its internal getAndroidViewsHandler$ui(). */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    private final Object androidViewsHandler = new Object();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public Object getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
