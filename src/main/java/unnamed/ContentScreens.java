/*
 * Emits the update-required screen inside a restart group, then stores a new ContentLambda with
 * the same arguments and changed flags as the restart block, so the composer can rerun this screen
 * on its own.
 */
package unnamed;

/** The update-required screen: a padded column holding ContentLambda tag 1's body. */
public final class ContentScreens {
    private ContentScreens() {
    }

    public static void render(UpdateInfo info, UpdateManager manager, WorkScope scope, ContextHolder context, StateHolder stateHolder, UiComposer composer, int changed) {
        composer.startRestartGroup(-1583401296);
        ColumnLayout.start(ModifierUtils.padding(ScreenDefaults.FILL_MAX_SIZE.then(ScreenDefaults.SYSTEM_BARS_PADDING), 24f), composer);
        new ContentLambda(info, manager, scope, context, stateHolder).invoke(composer, changed);
        composer.endGroup(true);
        RestartScope restart = composer.endRestartGroup();
        // A null restart scope means no block is registered, so nothing reruns this screen on its
        // own.
        if (restart != null) {
            restart.block = new ContentLambda(info, manager, scope, context, stateHolder, changed);
        }
    }
}
