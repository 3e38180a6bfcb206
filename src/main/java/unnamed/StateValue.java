package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** An observable value: a composition that read it recomposes when it is set to a different value. */
public class StateValue implements ObservableState {
    private final Set<UiComposer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private volatile Object value;

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer.recordRead(readers);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Equality.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        UiComposer.invalidateAll(readers);
    }
}
