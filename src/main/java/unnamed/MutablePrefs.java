/*
 * Stores preference values by PrefKey in insertion order. set replaces an earlier value and keeps
 * that key's position; get returns null for a missing key; asMap returns a read-only view that
 * tracks later changes.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Editable preferences: string sets, longs and strings under keys. */
public final class MutablePrefs {
    private final Map<PrefKey, Object> values = new LinkedHashMap<>();

    public void set(PrefKey key, Object value) {
        values.put(key, value);
    }

    public Object get(PrefKey key) {
        return values.get(key);
    }

    public Map<PrefKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
