/*
 * padding chains a new UiModifier that carries dp onto the given modifier. materialize ignores the
 * composer and returns its modifier unchanged.
 */
package unnamed;

/** Modifier helpers. */
public final class ModifierUtils {
    public static UiModifier padding(UiModifier modifier, float dp) {
        return modifier.then(new UiModifier(false, false, dp, false));
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
