package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The push client's capped store: values in per-key string sets, a count and the last value. */
public final class EntryStore {
    public static final PrefKey COUNT_KEY = new PrefKey("fire-count");
    public static final PrefKey LAST_VALUE_KEY = new PrefKey("last-used-date");

    public final PreferenceStore store;

    public EntryStore(Context context, String name) {
        this.store = new PreferenceStore(context, name);
    }

    public void record(String key, String value) {
        store.edit(new DispatchingFunction(this, value, key, new PrefKey(key)));
    }

    public static PrefKey findKey(MutablePrefs prefs, String value) {
        for (Map.Entry<PrefKey, Object> entry : prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes value out of the set that holds it; false when no set does. */
    public static boolean removeValue(MutablePrefs prefs, String value) {
        PrefKey key = findKey(prefs, value);
        if (key != null) {
            HashSet<Object> remaining = new HashSet<>((Set<?>) prefs.get(key));
            remaining.remove(value);
            prefs.set(key, remaining);
        }
        return key != null;
    }
}
