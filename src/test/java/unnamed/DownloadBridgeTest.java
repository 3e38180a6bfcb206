/*
 * Drives MainActivity's message and content delegates directly, the way the page's extension and
 * the engine would. It checks the resulting download rows, saved files, toasts and started
 * intents. Messages use lenient JSON, come as from a top-level page under the origin, and their
 * reply strings are awaited by idling the main looper. Exports go through start, chunk and end (or
 * abort) on the id that start returns. Plain downloads arrive through onExternalResponse with
 * headers and a body stream.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.*;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The page's bridge (push token, exports) and downloads, played on the delegates MainActivity installs. */
@RunWith(RobolectricTestRunner.class)
public class DownloadBridgeTest {
    private static final String ORIGIN = "http://127.0.0.1:8765/";
    private MainActivity activity;
    private BrowserViewModel vm;

    @Before
    public void start() {
        RuntimeEnvironment.getApplication().getSharedPreferences("server", 0).edit().putString("base_url", ORIGIN).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = (BrowserViewModel) activity.getViewModelStore().map.values().iterator().next();
    }

    @Test
    public void pushToken() throws Exception {
        // The token from get-fcm-token must match the one config reports. The reply is refused for
        // another origin, another session, or a sender that is not top-level.
        JSONObject answer = send("{op:'get-fcm-token'}");
        assertTrue(answer.getBoolean("ok"));
        assertEquals(answer.getString("token"), send("{op:config}").getString("fcmToken"));
        String no = "{\"ok\":false}";
        assertEquals(no, ask("{op:config}", vm.session, "http://127.0.0.1:9999/", true));
        assertEquals(no, ask("{op:config}", new GeckoSession(), ORIGIN, true));
        assertEquals(no, ask("{op:config}", vm.session, ORIGIN, false));
    }

    @Test
    public void export() throws Exception {
        // The declared size 6 becomes the row's total. Two three-letter chunks bring the
        // downloaded count to 6, end saves "abcabc", and a second end on the same id is rejected.
        String id = send("{op:start,name:'r.csv',mime:'text/csv',size:6}").getString("id");
        assertEquals("r.csv", row().title);
        assertEquals(Long.valueOf(6), row().totalBytes);
        assertTrue(ok("{op:chunk,data:abc,id:" + id + "}") && ok("{op:chunk,data:abc,id:" + id + "}"));
        assertEquals(6, row().downloadedBytes);
        assertTrue(ok("{op:end,id:" + id + "}"));
        assertEquals("abcabc", saved());
        assertFalse(ok("{op:end,id:" + id + "}"));

        // Size 0 leaves the total unknown. Abort deletes the temporary file held in the pending
        // map and marks the row failed, and an error op shows a toast.
        String other = send("{op:start,name:b,size:0}").getString("id");
        assertNull(row().totalBytes);
        File temp = vm.messageDelegate.pending.get(other).getFile();
        assertTrue(ok("{op:abort,id:" + other + "}"));
        assertFalse(temp.exists());
        assertTrue(row().failed);
        assertTrue(ok("{op:error}"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportRules() throws Exception {
        // Four exports can be open at once and a fifth is refused. After the pending map is
        // cleared, each of these is refused: a size of 536870913 (2^29 + 1), a chunk of 65537
        // characters, an unknown id and an unknown op.
        for (int i = 0; i < 4; i++) {
            assertTrue(ok("{op:start,size:1}"));
        }
        assertFalse(ok("{op:start,size:1}"));
        vm.messageDelegate.pending.clear();
        assertFalse(ok("{op:start,size:536870913}"));
        String id = send("{op:start,size:1}").getString("id");
        assertFalse(ok("{op:chunk,id:" + id + ",data:" + "x".repeat(65537) + "}"));
        assertFalse(ok("{op:chunk,id:nope,data:x}"));
        assertFalse(ok("{op:nope}"));
    }

    @Test
    public void download() throws Exception {
        respond(Map.of("Content-Disposition", "attachment; filename=\"report.pdf\"", "Content-Type", "application/pdf",
                "Content-Length", "5"), new ByteArrayInputStream("hello".getBytes()));
        // The file name comes from Content-Disposition and the total from Content-Length.
        assertEquals("report.pdf", row().title);
        assertEquals(Long.valueOf(5), row().totalBytes);
        assertEquals("hello", saved());
        // The primary button opens the saved file's URI with the response's MIME type.
        assertTrue(click(ButtonContents.primaryLabel));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(row().fileUri, opened.getData());
        assertEquals("application/pdf", opened.getType());
    }

    @Test
    public void downloadRules() throws Exception {
        // A Content-Length of 0 gives no total, and a body that throws on read ends in a failed
        // row, which the secondary button removes. Empty headers also leave the total null.
        respond(Map.of("Content-Length", "0"), new InputStream() { // fails midway
            public int read() throws IOException {
                throw new IOException();
            }
        });
        assertNull(row().totalBytes);
        idleUntil(() -> row().failed);
        assertTrue(click(ButtonContents.secondaryLabel));
        assertTrue(vm.downloads.isEmpty());
        respond(Map.of(), new ByteArrayInputStream(new byte[0]));
        assertNull(row().totalBytes);
    }

    /**
     * Index 0 holds the newest entry: once a second export starts, this returns the new row with
     * its null total, not the finished first one.
     */
    private DownloadEntry row() {
        return vm.downloads.get(0);
    }

    private void respond(Map<String, String> headers, InputStream body) {
        vm.session.getContentDelegate().onExternalResponse(vm.session, new WebResponse(ORIGIN + "f", headers, body));
    }

    /** The saved file's text, once the first row is done. */
    private String saved() throws IOException {
        // Polls until the row has a file URI, then reads the file through the content resolver.
        idleUntil(() -> row().fileUri != null);
        return new String(activity.getContentResolver().openInputStream(row().fileUri).readAllBytes());
    }

    /**
     * Idles first so pending recomposition has drawn the buttons, then searches the whole decor
     * view for a button whose text equals the label's string form.
     */
    private boolean click(Object label) {
        shadowOf(Looper.getMainLooper()).idle();
        return click(activity.getWindow().getDecorView(), label.toString());
    }

    /**
     * Clicks only the first match in depth-first order, and reports whether a button was found and
     * performClick returned true.
     */
    private static boolean click(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    private boolean ok(String message) throws Exception {
        return send(message).getBoolean("ok");
    }

    private JSONObject send(String message) throws Exception {
        // Every helper message comes from the view model's session, at a page under the origin, as
        // a top-level frame.
        return new JSONObject(ask(message, vm.session, ORIGIN + "erp/", true));
    }

    private String ask(String message, GeckoSession session, String url, boolean topLevel) throws Exception {
        // The reply may arrive later on the main looper, so it is polled for, not read at once.
        Object[] value = new Object[1];
        vm.messageDelegate.onMessage("browser", new JSONObject(message), new WebExtension.MessageSender(session, url, topLevel))
                .accept(v -> value[0] = v);
        idleUntil(() -> value[0] != null);
        return (String) value[0];
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 5 ms each round (about 2.5 s at
     * most). It fails if the condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5_000_000);
        }
        assertTrue(done.getAsBoolean());
    }
}
