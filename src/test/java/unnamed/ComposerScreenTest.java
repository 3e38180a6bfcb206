/*
 * Renders composables into an activity under Robolectric and checks the resulting view tree,
 * mostly as one joined text string. A download row is driven through its states by setting a
 * StateValue: progress, unknown size, done and failed. The update screen's button is checked for
 * enablement and for starting work. MainActivity's browser screen must keep its engine view and
 * one view model across recomposition. Every lookup idles the main looper first, so pending
 * recomposition is applied.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A download row, the update screen and the browser screen through the composer. */
@RunWith(RobolectricTestRunner.class)
public class ComposerScreenTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    /**
     * Breadth-first walk: the list grows as children are appended, so the index loop visits every
     * view under content once, root first.
     */
    private static List<View> shown(ComponentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>(List.of(a.findViewById(android.R.id.content)));
        for (int i = 0; i < all.size(); i++) {
            for (int j = 0; all.get(i) instanceof ViewGroup && j < ((ViewGroup) all.get(i)).getChildCount(); j++) {
                all.add(((ViewGroup) all.get(i)).getChildAt(j));
            }
        }
        return all;
    }

    /**
     * Ends each TextView's text with a bar and brackets Button text, so a title, a status and two
     * buttons read like "title|status|[b1]|[b2]|".
     */
    private static String texts(ComponentActivity a) {
        StringBuilder out = new StringBuilder();
        for (View v : shown(a)) {
            if (v instanceof TextView) {
                String t = ((TextView) v).getText().toString();
                out.append(v instanceof Button ? "[" + t + "]" : t).append('|');
            }
        }
        return out.toString();
    }

    private static <T> T find(ComponentActivity a, Class<T> type) {
        return type.cast(shown(a).stream().filter(type::isInstance).findFirst().orElse(null));
    }

    @Test
    public void downloadRowShowsEachState() {
        // The total is 200 bytes with 50 downloaded. The status shows 25 percent and the bar reads
        // 250, which fits a 0 to 1000 scale (50 / 200 × 1000 = 250).
        StateValue row = new StateValue(new DownloadEntry(1, "a.pdf", "t/p", 200L, 50L, null, false));
        List<Object> dismissed = new ArrayList<>();
        activity.setContent((c, ch) -> new DownloadProgressComposable((DownloadEntry) row.getValue(), null, activity,
                new EntryAction() {
                    @Override
                    public Object invoke(Object e) {
                        return dismissed.add(e);
                    }
                }).invoke(null, c, 0));
        assertEquals("a.pdf|\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f: 25\u066a|", texts(activity));
        assertEquals(250, find(activity, ProgressBar.class).getProgress());

        // A null total drops the percentage and turns the bar indeterminate.
        row.setValue(new DownloadEntry(1, "a.pdf", "t/p", null, 50L, null, false));
        assertEquals("a.pdf|\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f\u2026|", texts(activity));
        assertTrue(find(activity, ProgressBar.class).isIndeterminate());

        // With a file URI set, the row counts as complete: the bar is gone and two buttons appear.
        row.setValue(new DownloadEntry(1, "a.pdf", "t/p", 9L, 9L, Uri.parse("content://d/1"), false));
        assertEquals("a.pdf|\u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0627\u0645\u0644 \u0634\u062f|[\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646]|[\u0628\u0633\u062a\u0646]|", texts(activity));
        assertNull(find(activity, ProgressBar.class));

        // A failed row shows any failure text after its status and a single button. Clicking it
        // hands that same entry to the dismiss action.
        DownloadEntry failed = new DownloadEntry(1, "a.pdf", "t/p", null, 0L, null, true);
        row.setValue(failed);
        assertTrue(texts(activity).matches("a\\.pdf\\|\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u0648\u0641\u0642[^|]*\\|\\[\u0628\u0633\u062a\u0646]\\|"));
        find(activity, Button.class).performClick();
        assertEquals(List.of(failed), dismissed);
    }

    @Test
    public void updateButtonNeedsUrlAndIdle() throws Exception {
        // The socket listens but never answers, so a download started against it does not finish
        // during the test.
        try (ServerSocket silent = new ServerSocket(0)) {
            WorkScope scope = new WorkScope();
            UpdateManager manager = new UpdateManager(scope, activity);
            // With no download link, the screen shows the version and a notice, and the button
            // stays disabled.
            StateValue info = new StateValue(new UpdateInfo("2.0", null));
            activity.setContent((c, ch) -> new ContentLambda((UpdateInfo) info.getValue(), manager, scope,
                    new ContextHolder(activity), new StateHolder()).invoke(c, 0));
            String noLink = "\u0644\u06cc\u0646\u06a9 \u062f\u0631\u06cc\u0627\u0641\u062a";
            assertTrue(texts(activity).contains(" 2.0 ") && texts(activity).contains(noLink));
            assertFalse(find(activity, Button.class).isEnabled());

            info.setValue(new UpdateInfo("2.0", "http://127.0.0.1:" + silent.getLocalPort() + "/app.apk"));
            assertFalse(texts(activity).contains(noLink));
            assertTrue(find(activity, Button.class).isEnabled());

            // The click starts work: the manager turns busy and the button is disabled again.
            find(activity, Button.class).performClick();
            assertTrue(manager.getState() instanceof BusyState);
            assertFalse(find(activity, Button.class).isEnabled());
        }
    }

    @Test
    public void browserScreenRecomposesWithRememberedValues() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BrowserViewModel vm = (BrowserViewModel) main.getViewModelStore().map.values().iterator().next();
        GeckoView engine = find(main, GeckoView.class);
        assertSame(vm.session, engine.getSession());

        // Adding a download recomposes the screen. The new row must appear, the same engine view
        // must be reused, and the store must still hold one view model.
        vm.downloads.add(new DownloadEntry(7, "r.xlsx", "text/plain", null, 0L, null, false));
        assertTrue(texts(main).contains("r.xlsx|"));
        assertSame(engine, find(main, GeckoView.class));
        assertEquals(1, main.getViewModelStore().map.size());
    }
}
