/*
 * Turns the two lowest bits of an int into two flags, each true only when its bit is clear; for
 * example, 2 gives true and false.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean enabledFlag;
    public final boolean secondaryFlag;
    public BitFlagsBase(int capabilitiesBits) {
        this.enabledFlag = (capabilitiesBits & 1) == 0;
        this.secondaryFlag = (capabilitiesBits & 2) == 0;
    }
}
