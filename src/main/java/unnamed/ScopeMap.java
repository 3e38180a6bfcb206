package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Maps an observed value to its ScopeEntry or a PackedSet of them. */
public class ScopeMap {
    final Map<Object, Object> scopes = new HashMap<>();
}
