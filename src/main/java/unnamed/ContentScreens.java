package unnamed;

/** The update-required screen: a padded column holding ContentLambda tag 1's body. */
public final class ContentScreens {
    private ContentScreens() {
    }

    public static void render(UpdateInfo info, UpdateManager manager, WorkScope scope, ContextHolder context, StateHolder stateHolder, UiComposer composer, int changed) {
        composer.startRestartGroup(-1583401296);
        ColumnLayout.start(ModifierUtils.padding(f03.W(f03.t, f03.u), 24f), composer);
        new ContentLambda(info, manager, scope, context, stateHolder).invoke(composer, changed);
        composer.endGroup(true);
        aq1 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.d = new ContentLambda(info, manager, scope, context, stateHolder, changed);
        }
    }
}
