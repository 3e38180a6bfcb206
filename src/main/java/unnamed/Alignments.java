package unnamed;

/** Alignments of layout children (the LinearLayout default). */
public final class Alignments {
    public static final Object columnAlignment = "Start";
    public static final Object rowAlignment = "Top";
}
