package unnamed;

public final class ConstraintDefaults {
    /** Any size from 0 to the largest. */
    static long defaultConstraints = 0x0000FFFF0000FFFFL;
}
