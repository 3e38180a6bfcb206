package unnamed;

/** The modifier that changes nothing. */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(false, false, 0f, false);
    }
}
