/*
 * Platform component callbacks under this program's own type; it adds no methods.
 */
package unnamed;

import android.content.ComponentCallbacks;

public interface AppComponentCallbacks extends ComponentCallbacks {
}
