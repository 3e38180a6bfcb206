package unnamed;

/** Constraints packed 16 bits each from the top: min width, max width, min height, max height. */
public final class PackedConstraints {
    static int minWidth(long c) {
        return (int) (c >>> 48);
    }

    static int maxWidth(long c) {
        return (int) (c >>> 32) & 0xFFFF;
    }

    static int minHeight(long c) {
        return (int) (c >>> 16) & 0xFFFF;
    }

    static int maxHeight(long c) {
        return (int) c & 0xFFFF;
    }

    static boolean areEqual(long a, long b) {
        return a == b;
    }
}
