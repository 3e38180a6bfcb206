/*
 * Tests the browser view model that MainActivity sets up under Robolectric: the engine view, the
 * extension's message delegate, the progress bar, window styling, back navigation with error
 * retry, and session restore after the activity restarts. Before each test, the base address is
 * saved in the "server" preferences and the static runtime is cleared before the activity is
 * built. Each test reaches the view model as the first value in the activity's store. Views are
 * found by walking the content tree after idling the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The browser session from MainActivity: open, back and retry, restore. */
@RunWith(RobolectricTestRunner.class)
public class BrowserSessionTest {
    private static final String BASE = "http://127.0.0.1:2327/";
    private ActivityController<MainActivity> controller;
    private BrowserViewModel vm;

    @Before
    public void start() {
        // The first test later reads this static field to find the installed extension, so it is
        // reset here before setup builds the activity.
        GeckoRuntimeProvider.runtime = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("server", 0).edit().putString("base_url", BASE).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Taking the first value assumes the browser view model is in the store; iterator().next()
        // throws if the store is empty.
        vm = (BrowserViewModel) controller.get().getViewModelStore().map.values().iterator().next();
    }

    /**
     * Depth-first search for the first view of the given type, or null if there is none. Passing
     * null restarts from the content root after running pending main-looper work, so changes the
     * test just made are applied first.
     */
    private <T extends View> T find(Class<T> type, View view) {
        if (view == null) {
            shadowOf(Looper.getMainLooper()).idle();
            view = controller.get().findViewById(android.R.id.content);
        }
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(type, ((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sends a get-fcm-token message as if from a top-level page at url. It returns the reply as a
     * string, or null if the callback has not run by the time accept returns.
     */
    private String answer(String url) throws Exception {
        GeckoResult<Object> result = vm.messageDelegate.onMessage("browser", new JSONObject().put("op", "get-fcm-token"),
                new WebExtension.MessageSender(vm.session, url, true));
        String[] value = {null};
        result.accept(v -> value[0] = String.valueOf(v));
        return value[0];
    }

    @Test
    public void openShowsTheEngineOnTheBaseAddressEdgeToEdge() throws Exception {
        GeckoSession s = vm.session;
        assertSame(s, find(GeckoView.class, null).getSession());
        assertTrue(s.isOpen());
        WebExtension ext = GeckoRuntimeProvider.runtime.getWebExtensionController().extensions.get("erp-downloads@samin.local");
        assertSame(vm.messageDelegate, s.getWebExtensionController().getMessageDelegate(ext, ExtensionReadyConsumer.NATIVE_APP));
        assertTrue(new String(controller.get().getAssets().open("erp-downloads/content.js").readAllBytes())
                .contains("sendNativeMessage(\"" + ExtensionReadyConsumer.NATIVE_APP + "\""));
        assertEquals(BASE, vm.lastUrl);
        // A sender outside the base address gets the refusal reply, while a page under it gets
        // some other answer.
        assertEquals("{\"ok\":false}", answer("http://203.0.113.10:2327/"));
        assertNotEquals("{\"ok\":false}", answer(BASE + "home"));

        // The progress bar exists only between onPageStart and onPageStop.
        assertNull(find(ProgressBar.class, null));
        s.getProgressDelegate().onPageStart(s, BASE);
        assertNotNull(find(ProgressBar.class, null));
        s.getProgressDelegate().onPageStop(s, true);
        assertNull(find(ProgressBar.class, null));

        Window w = controller.get().getWindow();
        // OR-ing the two colours gives zero only when both bars are fully transparent.
        assertEquals(0, w.getStatusBarColor() | w.getNavigationBarColor());
        assertFalse(w.decorFitsSystemWindows());
        assertEquals(8 | 16, w.getInsetsController().getSystemBarsAppearance() & (8 | 16)); // light status and navigation bars
    }

    @Test
    public void backGoesBackAndRetryLoadsAgain() {
        // Loads a second page, idles, then presses back. The session should be on the base address
        // again with nothing left to go back to.
        vm.session.loadUri(BASE + "list");
        find(View.class, null);
        controller.get().onBackPressed();
        assertEquals(BASE, vm.lastUrl);
        assertEquals(Boolean.FALSE, vm.canGoBack.getValue());

        // A failed page stop puts the screen in its error state. Clicking the retry button
        // reloads, and once the reload's page stop comes, loading and error both end false.
        vm.session.getProgressDelegate().onPageStop(vm.session, false);
        assertEquals("\u0635\u0641\u062d\u0647 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f", find(TextView.class, null).getText());
        find(Button.class, null).performClick();
        assertNull(find(Button.class, null));
        assertEquals(Boolean.FALSE, vm.loading.getValue()); // reloaded: page stop came
        assertEquals(Boolean.FALSE, vm.error.getValue());
    }

    /**
     * Closes the session while flagging a restore, then cycles the activity; resuming must reopen
     * the session.
     */
    private void restart() {
        vm.session.close();
        vm.restorePending.setValue(Boolean.TRUE);
        controller.pause().stop().restart().resume();
        assertTrue(vm.session.isOpen());
    }

    @Test
    public void restoreReopensFromSavedStateLastUrlOrBase() {
        // Restore falls back in three steps, checked in order here: the saved history state, then
        // lastUrl, then the base address.
        vm.session.loadUri(BASE + "a");
        restart();
        // The state saved when the session closed holds both visited pages, in order.
        assertEquals(java.util.List.of(BASE, BASE + "a"), vm.savedState.history);
        vm.savedState = null;
        vm.lastUrl = BASE + "b";
        restart();
        assertEquals(BASE + "b", vm.savedState.history.get(vm.savedState.index));
        vm.savedState = null;
        vm.lastUrl = null;
        restart();
        assertEquals(BASE, vm.lastUrl);
        vm.session.close();
        // Unlike the restarts above, a crash while the activity is started restores the session at
        // once.
        vm.session.getContentDelegate().onCrash(vm.session); // while started: restored at once
        assertTrue(vm.session.isOpen());

        vm.savedState = null;
        vm.restorePending.setValue(Boolean.TRUE);
        // The engine's loadUri throws here, and restoreSession must end with error true and
        // loading false.
        BrowserHelpers.restoreSession(vm, new GeckoSession() {
            @Override
            public void loadUri(String uri) {
                throw new IllegalStateException("engine failed");
            }
        }, controller.get());
        assertEquals(Boolean.TRUE, vm.error.getValue());
        assertEquals(Boolean.FALSE, vm.loading.getValue());
    }
}
