/*
 * Composes the browser screen's body and also removes download rows. The composable invoke keeps
 * one GeckoView in the composer's slot. If the view model holds a required update, it shows the
 * update screen and returns before any page content. Otherwise it draws, in order: a loading bar,
 * an error text with a retry button, the engine view, and one keyed group per download row. Each
 * row gets this object as its dismiss action, which is the one-argument invoke.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

/** Kind 0, the browser screen's content: loading bar, error and retry, engine view, download rows (and their dismiss). */
public final class BrowserContent implements TwoArgFunction, EntryAction {
    private final GeckoSession session;
    private final BrowserViewModel vm;
    private final ComponentActivity activity;
    private final Context context;

    public BrowserContent(GeckoSession session, BrowserViewModel vm, ComponentActivity activity, Context context, byte kind) {
        this.session = session;
        this.vm = vm;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The two low bits of changed feed shouldCompose; when it says no, the group is skipped
        // and the earlier output stays.
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipGroup();
            return UnitValue.INSTANCE;
        }
        boolean sessionChanged = composer.hasChangedInstance(session);
        Object engineView = composer.storedValue();
        // A new GeckoView is built only on first composition or when a different session instance
        // is passed; otherwise the stored view is reused and the page is not rebuilt.
        if (sessionChanged || engineView == ComposerSentinels.EMPTY) {
            GeckoView view = new GeckoView(activity);
            view.setSession(session);
            engineView = view;
            composer.updateStoredValue(view);
        }
        UpdateInfo update = (UpdateInfo) vm.update.getValue();
        if (update != null) {
            // An update is required: its screen instead of the page, with its download kept in the view model.
            if (vm.updateManager == null) {
                vm.updateManager = new UpdateManager(vm.scope, context);
            }
            // Key -2 keeps the update screen's slots apart from the -1 group that holds the
            // download rows.
            composer.startGroup(-2);
            ContentScreens.render(update, vm.updateManager, vm.scope, new ContextHolder(context), vm.update, composer, 0);
            composer.endGroup(false);
            return UnitValue.INSTANCE;
        }
        if (Boolean.TRUE.equals(vm.loading.getValue())) {
            ProgressIndicators.indeterminate(CommonModifiers.fullWidth, 0L, 0L, 0, 0f, composer, 0, 30);
        }
        if (Boolean.TRUE.equals(vm.error.getValue())) {
            // "The page did not load" and "Try again"
            TextComposables.text("\u0635\u0641\u062d\u0647 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f", null,
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // Retry only sets refreshRequested to true; the reload happens where that state is
            // read.
            Buttons.show((NoArgFunction) () -> {
                vm.refreshRequested.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }, null, true, null, null, null, null, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", composer, 0, 506);
        }
        AndroidViews.show((GeckoView) engineView, ScreenDefaults.FILL_MAX_SIZE, composer);
        composer.startGroup(-1);
        for (DownloadEntry entry : vm.downloads) {
            // Each row's group is keyed by its id, cast to int, so a row keeps its slots when rows
            // are added before it; new rows go in at index 0.
            composer.startGroup((int) entry.id);
            new DownloadProgressComposable(entry, vm, context, this).invoke(null, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object entry) {
        long id = ((DownloadEntry) entry).id;
        // Removes by id, not by identity: every row with that id goes, and an id already gone
        // changes nothing.
        vm.downloads.removeIf(row -> row.id == id);
        return UnitValue.INSTANCE;
    }
}
