package unnamed;

/** Fills the parent's width (and height). */
public class FillModifier extends UiModifier {
    FillModifier(boolean width, boolean height) {
        super(width, height, 0f, false);
    }
}
