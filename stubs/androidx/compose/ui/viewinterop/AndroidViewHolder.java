/* Stand-in for Compose UI's view holder: the code reaches its obfuscated J, k (the view), H (drawing). */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.HolderCallback;

public abstract class AndroidViewHolder extends ViewGroup {
    public static HolderCallback J = new HolderCallback();
    public View k;
    public boolean H;

    public AndroidViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
