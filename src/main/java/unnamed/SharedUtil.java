package unnamed;

/** Shared constants; TokenId reads description when it loads. */
public final class SharedUtil {
    public static String description = "";

}
