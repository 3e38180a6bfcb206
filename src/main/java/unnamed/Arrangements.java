package unnamed;

/** Arrangements of layout children (the LinearLayout default order). */
public final class Arrangements {
    public static final Object columnArrangement = "Top";
    public static final Object rowArrangement = "Start";
}
