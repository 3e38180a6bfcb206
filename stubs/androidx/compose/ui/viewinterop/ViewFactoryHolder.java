/* Stand-in for Compose UI's ViewFactoryHolder, over the AndroidViewHolder stand-in. */
package androidx.compose.ui.viewinterop;

import android.content.Context;

public class ViewFactoryHolder extends AndroidViewHolder {
    public ViewFactoryHolder(Context context) {
        super(context);
    }
}
