/*
 * Connects a GeckoSession to the browser view model. When invoked, it installs a PromptHandler and
 * itself as the navigation, progress and content delegate. It returns a disposer that clears all
 * four delegates, dismisses any open dialogs and cancels a pending file prompt. Its callbacks copy
 * session events into the view model and hand external responses to the download helper.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebResponse;

/** BrowserScreen's session effect: installs the session's delegates; its dispose undoes them and open prompts. */
public final class SessionDelegatesEffect implements ObjectFunction, GeckoSession.NavigationDelegate, GeckoSession.ProgressDelegate,
        GeckoSession.ContentDelegate {
    private final ComponentActivity activity;
    private final GeckoSession session;
    private final BrowserViewModel vm;
    private final ActivityLauncher launcher;
    private final Context context;
    private final LifecycleOwner owner;

    public SessionDelegatesEffect(ComponentActivity activity, GeckoSession session, BrowserViewModel vm, ActivityLauncher launcher, Context context, LifecycleOwner owner,
            ActivityLauncher launcher2) {
        this.activity = activity;
        this.session = session;
        this.vm = vm;
        this.launcher = launcher;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object unused) {
        // Dialogs that the prompt handler opens are tracked in prompts.dialogs, and the disposer
        // walks that list later.
        PromptHandler prompts = new PromptHandler(activity, new DispatchingFunction(vm, launcher, context, (byte) 3));
        session.setPromptDelegate(prompts);
        session.setNavigationDelegate(this);
        session.setProgressDelegate(this);
        session.setContentDelegate(this);
        // Clearing the delegates first stops further session callbacks from reaching this view
        // model once the effect is disposed.
        return (NoArgFunction) () -> {
            session.setPromptDelegate(null);
            session.setNavigationDelegate(null);
            session.setProgressDelegate(null);
            session.setContentDelegate(null);
            // The loop iterates over a copy because dismissing can fire PromptDismissListener,
            // which removes the dialog from this same list.
            for (Object dialog : new ArrayList<Object>(prompts.dialogs)) {
                ((Dialog) dialog).dismiss();
            }
            if (vm.pendingFilePrompt != null) {
                vm.pendingFilePrompt.cancel();
                vm.pendingFilePrompt = null;
            }
            return UnitValue.INSTANCE;
        };
    }

    @Override
    public void onLocationChange(GeckoSession session, String url) {
        // A non-null lastUrl is what makes RefreshEffect reload the page instead of loading the
        // base address.
        vm.lastUrl = url;
    }

    @Override
    public void onCanGoBack(GeckoSession session, boolean canGoBack) {
        vm.canGoBack.setValue(canGoBack);
    }

    @Override
    public void onPageStart(GeckoSession session, String url) {
        // A page start clears any earlier error and shows loading; a stop hides loading and shows
        // an error only when success is false.
        vm.setError(false);
        vm.setLoading(true);
    }

    @Override
    public void onPageStop(GeckoSession session, boolean success) {
        vm.setLoading(false);
        vm.setError(!success);
    }

    @Override
    public void onSessionStateChange(GeckoSession session, GeckoSession.SessionState state) {
        // Each change replaces the previously saved state.
        vm.savedState = state;
    }

    @Override
    public void onExternalResponse(GeckoSession session, WebResponse response) {
        BrowserHelpers.startDownload(vm, context, response, null);
    }

    @Override
    public void onCrash(GeckoSession session) {
        restoreWhenStarted();
    }

    @Override
    public void onKill(GeckoSession session) {
        restoreWhenStarted();
    }

    /** Restores at once while the screen is started (an observer added then gets ON_START at once), else on start. */
    private void restoreWhenStarted() {
        vm.restorePending.setValue(Boolean.TRUE);
        ObjectFunction restore = new SessionLifecycleEffect(owner, vm, session, context, (byte) 0);
        // Removing the observer right after adding it means it acts only on events delivered
        // during addObserver, and on none later.
        owner.addObserver(restore);
        owner.removeObserver(restore);
    }
}
