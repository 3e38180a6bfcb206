/*
 * Holds view models in a LinkedHashMap keyed by string; ViewModelProvider reads and fills it, and
 * the tests read it directly. The kind byte is fixed at construction and picks both the map's
 * iteration order and the form of toString.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ViewModelStore {
    public final byte kind;
    public final LinkedHashMap map;

    public ViewModelStore(byte kind) {
        this.kind = kind;
        // Kind 1 makes every get move its entry to the end, so iteration runs from least to most
        // recently used. Any other kind keeps insertion order.
        switch (kind) {
            case 1:
                // access-ordered map
                this.map = new LinkedHashMap<>(0, 0.75f, true);
                return;
            default:
                this.map = new LinkedHashMap<>();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 0 prints the class name, its hex hash and the current key set. Every other
            // kind falls back to the default Object form.
            case 0:
                String name = Reflection.classOf(ViewModelStore.class).simpleName();
                if (name == null) {
                    name = "ViewModelStore";
                }
                int hashCode = hashCode();
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                Set keys = SetConversions.toSet(this.map.keySet());
                String obj = name + '@' + hex;
                return obj + "(keys=" + keys + ")";
            default:
                return super.toString();
        }
    }
}
