package unnamed;

/** An open-addressing set: 8 control bytes a long, below 0x80 a full slot (elements[(i << 3) + j]). */
public class PackedSet {
    final Object[] elements;
    final long[] metadata;

    PackedSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
