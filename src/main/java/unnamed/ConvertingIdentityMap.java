/*
 * An identity-keyed map whose put stores a new ValueTripleCopy built from the given triple's three
 * fields, not the given value itself; a value that is not a ValueTriple throws ClassCastException.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class ConvertingIdentityMap extends IdentityHashMap {
    private static final long serialVersionUID = -5576159264232131854L;

    @Override // java.util.IdentityHashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        ValueTriple triple = (ValueTriple) value;
        return (ValueTriple) super.put(key, new ValueTripleCopy(triple.first, triple.second, triple.third));
    }
}
