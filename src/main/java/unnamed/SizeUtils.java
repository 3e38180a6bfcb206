package unnamed;

/** Packed float sizes; 0x7FC000007FC00000L (two NaNs) is the unspecified one. */
public final class SizeUtils {
    static boolean sizeEquals(long a, long b) {
        return a == b;
    }

    static boolean isUnspecified(long size) {
        return size == 0x7FC000007FC00000L;
    }
}
