package unnamed;

/** A text alignment (3 = centre). */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
