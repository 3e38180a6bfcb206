/*
 * Holds one shared FillModifier built with (true, false), used for full-width content such as the
 * loading bar.
 */
package unnamed;

/** Common modifiers. */
public final class CommonModifiers {
    public static final FillModifier fullWidth = new FillModifier(true, false);
}
