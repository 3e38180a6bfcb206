package unnamed;

/** The copy of a ValueTriple that ConvertingIdentityMap stores. */
public final class ValueTripleCopy extends ValueTriple {
    public ValueTripleCopy(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
