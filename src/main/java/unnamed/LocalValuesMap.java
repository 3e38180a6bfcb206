package unnamed;

import java.util.HashMap;

/** The composition locals: local key (z5.b, w01.a) to value. */
public final class LocalValuesMap extends HashMap<Object, Object> {
}
