/*
 * Holds one string value; the class also exposes zero written in base 36, which is "0".
 */
package unnamed;

public final class TokenId {
    public final String value;

    public static final String BASE36_ZERO;

    static {
        String description = SharedUtil.description;
        BASE36_ZERO = Integer.toString(0, 36);
    }

    public TokenId(String value) {
        this.value = value;
    }
}
