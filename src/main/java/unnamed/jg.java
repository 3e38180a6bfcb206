package unnamed;

/** Holder of the empty modifier. */
public final class jg {
    public static final UiModifier r = EmptyModifier.INSTANCE;
}
