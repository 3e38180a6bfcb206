/*
 * Shows the content inside a column that is started from the modifier, then closes that group.
 */
package unnamed;

/** Surface: a column node holding the content. */
public final class Surface {
    public static void show(UiModifier modifier, Object shape, long color, long contentColor, float elevation,
            TwoArgFunction content, UiComposer composer, int changed, int defaults) {
        ColumnLayout.start(modifier, composer);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
