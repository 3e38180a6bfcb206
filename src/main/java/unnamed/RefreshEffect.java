/*
 * When invoked, acts only if the view model's refresh flag is set. It clears the flag, resets the
 * error and loading state, then reloads the current page, or loads the configured server address
 * when no location has been seen.
 */
package unnamed;

import org.mozilla.geckoview.GeckoSession;

/** Kind 1, BrowserScreen's refresh (a suspend block): on request, reloads the page or loads the base address. */
public final class RefreshEffect implements TwoArgFunction {
    private final BrowserViewModel vm;
    private final GeckoSession session;

    public RefreshEffect(BrowserViewModel vm, GeckoSession session, Object continuation, byte kind) {
        this.vm = vm;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(vm.refreshRequested.getValue())) {
            // Clearing the flag first means a repeat run does nothing until a new refresh is
            // requested.
            vm.refreshRequested.setValue(Boolean.FALSE);
            vm.setError(false);
            vm.setLoading(true);
            if (vm.lastUrl != null) {
                session.reload();
            } else {
                session.loadUri(ServerAddress.get(vm.application));
            }
        }
        return UnitValue.INSTANCE;
    }
}
