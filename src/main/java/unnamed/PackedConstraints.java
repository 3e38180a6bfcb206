package unnamed;

/** Constraints packed 16 bits each from the top: min width, max width, min height, max height. */
public final class PackedConstraints {
    static int minWidth(long constraints) {
        return (int) (constraints >>> 48);
    }

    static int maxWidth(long constraints) {
        return (int) (constraints >>> 32) & 0xFFFF;
    }

    static int minHeight(long constraints) {
        return (int) (constraints >>> 16) & 0xFFFF;
    }

    static int maxHeight(long constraints) {
        return (int) constraints & 0xFFFF;
    }

    static boolean areEqual(long a, long b) {
        return a == b;
    }
}
