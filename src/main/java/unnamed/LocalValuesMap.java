package unnamed;

import java.util.HashMap;

/** The composition locals: local key (LocalContext.KEY, LocalLifecycleOwner.KEY) to value. */
public final class LocalValuesMap extends HashMap<Object, Object> {
}
