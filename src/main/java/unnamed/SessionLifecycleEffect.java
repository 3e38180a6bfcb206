/*
 * Uses one invoke for two roles. With a null argument, it registers itself as a lifecycle observer
 * and returns a function that unregisters it. With an event, it restores and activates the session
 * on start and deactivates it on stop; it ignores other events.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoSession;

/** Kind 0, BrowserScreen's lifecycle effect (invoke(null)) and observer: start restores and activates, stop deactivates. */
public final class SessionLifecycleEffect implements ObjectFunction {
    private final LifecycleOwner owner;
    private final BrowserViewModel vm;
    private final GeckoSession session;
    private final Context context;

    public SessionLifecycleEffect(LifecycleOwner owner, BrowserViewModel vm, GeckoSession session, Context context, byte kind) {
        this.owner = owner;
        this.vm = vm;
        this.session = session;
        this.context = context;
    }

    @Override
    public Object invoke(Object event) {
        if (event == null) {
            owner.addObserver(this);
            return (NoArgFunction) () -> {
                owner.removeObserver(this);
                return UnitValue.INSTANCE;
            };
        }
        if (LifecycleOwner.ON_START.equals(event)) {
            // The restore runs before setActive(true), so the session is restored before it
            // becomes active.
            BrowserHelpers.restoreSession(vm, session, context);
            session.setActive(true);
        } else if (LifecycleOwner.ON_STOP.equals(event)) {
            session.setActive(false);
        }
        return UnitValue.INSTANCE;
    }
}
