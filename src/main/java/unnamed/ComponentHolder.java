package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Holds named components; its registry of (name, component) pairs is built on first use. */
public final class ComponentHolder {
    private final Map<String, Object> declared;
    public Registry registry;

    public ComponentHolder(Map<String, Object> declared) {
        this.declared = declared;
    }

    public synchronized void ensureInitialized() {
        if (registry == null) {
            registry = new Registry();
            declared.forEach((name, component) -> registry.entries.add(new ValuePair(name, component)));
        }
    }

    public static final class Registry {
        public final List<ValuePair> entries = new ArrayList<>();
    }
}
