package unnamed;

import java.io.Serializable;
import java.util.AbstractList;

/** A read-only, serializable list whose subclasses give size() and get(int). */
public abstract class SerializableCollection extends AbstractList implements Serializable {
    private static final long serialVersionUID = 1;
}
