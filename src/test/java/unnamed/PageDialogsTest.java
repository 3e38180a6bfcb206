/*
 * Drives MainActivity under Robolectric and checks the prompt delegate it installs on its view
 * model's session. Page dialogs must resolve with the button pressed or the text entered. File
 * input must launch a document picker and map its outcome back to the page. The update screen must
 * download a file and hand it off for install. Each test starts from start(), which sets the
 * "server" preference and then fetches the activity's view model, session and delegate; answer,
 * click and shown read results, press buttons and collect visible text after draining the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.webkit.MimeTypeMap;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.*;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Page dialogs, file input and the update screen, through the prompt delegate MainActivity installs. */
@RunWith(RobolectricTestRunner.class)
public class PageDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity main;
    private BrowserViewModel vm;
    private GeckoSession s;
    private PromptHandler page;

    @Before
    public void start() {
        // Committed before the activity is built so the value is in place when setup runs;
        // loopback port 1 has no live server behind it.
        app.getSharedPreferences("server", 0).edit().putString("base_url", "http://127.0.0.1:1/").commit();
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Takes the first value in the activity's ViewModelStore map, so it relies on
        // BrowserViewModel being the entry found first there.
        vm = (BrowserViewModel) main.getViewModelStore().map.values().iterator().next();
        s = vm.session;
        page = (PromptHandler) s.getPromptDelegate();
    }

    /**
     * Returns the value the result hands to accept. If the consumer has not run by return time,
     * the marker "none" comes back, which keeps an unanswered prompt distinct from one answered
     * with null.
     */
    private static Object answer(GeckoResult<PromptResponse> result) {
        Object[] v = {"none"};
        result.accept(r -> v[0] = r.value);
        return v[0];
    }

    /**
     * A nonzero button is one of AlertDialog's constants: -1 positive, -2 negative, -3 neutral. 0
     * presses nothing. Idling the main looper afterwards runs the queued click and dismiss work
     * before the caller checks results.
     */
    private static AlertDialog click(int button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        if (button != 0) d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void dialogsAnswerThePageOnce() {
        var alert = page.onAlertPrompt(s, new AlertPrompt("hi"));
        assertEquals("hi", shadowOf(click(0)).getMessage());
        // Only the open alert is tracked at this point.
        assertEquals(1, page.dialogs.size());
        click(-1);
        var no = page.onButtonPrompt(s, new ButtonPrompt("ok?"));
        // The negative button on a button prompt yields 2 in the final check.
        click(-2);
        var text = page.onTextPrompt(s, new TextPrompt("name", "ali"));
        EditText field = (EditText) shadowOf(click(0)).getView();
        assertEquals("ali", field.getText().toString());
        field.setText("reza");
        click(-1);
        var cancelled = page.onButtonPrompt(s, new ButtonPrompt("ok?"));
        // Cancelling and then idling through click(0) lets the cancel run; a cancelled prompt
        // answers null.
        click(0).cancel();
        click(0);
        assertEquals(Arrays.asList(null, 2, "reza", null), Arrays.asList(answer(alert), answer(no), answer(text), answer(cancelled)));
        // Every answered or cancelled dialog has left the tracking list.
        assertTrue(page.dialogs.isEmpty());
    }

    @Test
    public void fileInputGoesThroughThePicker() {
        // Registering pdf lets ".pdf" map to a MIME type, while "x" matches nothing and is left
        // out of the picker's list.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ShadowActivity act = shadowOf(main);
        var many = page.onFilePrompt(s, new FilePrompt(2, new String[] {".pdf", "image/png", "x"}));
        Intent picker = act.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertArrayEquals(new String[] {"application/pdf", "image/png"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri a = Uri.parse("content://d/a");
        act.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(a));
        assertArrayEquals(new Uri[] {a}, (Uri[]) answer(many));
        // A second prompt opened while another is pending makes the earlier one resolve to null;
        // the later one takes the picker outcome.
        var first = page.onFilePrompt(s, new FilePrompt(1, null));
        var second = page.onFilePrompt(s, new FilePrompt(1, null));
        assertNull(answer(first));
        picker = act.getNextStartedActivityForResult().intent;
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // A cancelled picker answers the page with null.
        act.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(answer(second));
        // FilePrompt(3) is answered null at once and a toast with the expected prefix is shown.
        assertNull(answer(page.onFilePrompt(s, new FilePrompt(3, null))));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0627\u0646\u062a\u062e\u0627\u0628"));
        // checkActivities(true) makes starting an activity with no handler fail, so the picker
        // cannot open; the prompt answers null with a different toast.
        shadowOf(app).checkActivities(true);
        assertNull(answer(page.onFilePrompt(s, new FilePrompt(1, null))));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0628\u0631\u0646\u0627\u0645\u0647"));
    }

    /**
     * Walks the content tree breadth-first by appending children to the list being iterated. It
     * keeps only TextViews, which include Buttons, and returns the i-th one, or null when there
     * are fewer.
     */
    private TextView shown(int i) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>(List.of(main.findViewById(android.R.id.content)));
        for (int j = 0; j < out.size(); j++) if (out.get(j) instanceof ViewGroup g) for (int k = 0; k < g.getChildCount(); k++) out.add(g.getChildAt(k));
        out.removeIf(v -> !(v instanceof TextView));
        return i < out.size() ? (TextView) out.get(i) : null;
    }

    @Test
    public void updateScreenDownloadsAndInstalls() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        java.util.concurrent.Semaphore respond = new java.util.concurrent.Semaphore(0);
        server.createContext("/app.apk", x -> {
            // Blocks the response until the test releases it, so the download is still in flight
            // across the recreation.
            respond.acquireUninterruptibly();
            // The declared length 3 matches the three bytes written.
            x.sendResponseHeaders(200, 3);
            x.getResponseBody().write("APK".getBytes());
            x.close();
        });
        server.start();
        vm.update.setValue(new UpdateInfo("2.1", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk"));
        assertTrue(shown(1).getText().toString().contains("2.1"));
        shown(2).performClick();
        main = controller.recreate().get(); // a rotation during the download: the new screen observes the same one
        // The download button stays disabled on the recreated screen while the transfer is
        // pending.
        assertFalse(shown(2).isEnabled());
        respond.release();
        Intent install = null;
        // Polls up to 500 times at 20 ms, about ten seconds. Once the button is enabled again the
        // download has ended, and the next started activity is taken as the install intent.
        for (int i = 0; install == null && i < 500; i++, Thread.sleep(20)) install = shown(2).isEnabled() ? shadowOf(app).getNextStartedActivity() : null;
        server.stop(0);
        // Reading the intent's URI through the resolver proves the served bytes were stored.
        assertEquals("APK", new String(main.getContentResolver().openInputStream(install.getData()).readAllBytes()));
        // An update with no URL leaves the button disabled and shows a text starting with the
        // expected prefix.
        vm.update.setValue(new UpdateInfo("2.2", null));
        assertFalse(shown(2).isEnabled());
        assertTrue(shown(3).getText().toString().startsWith("\u0644\u06cc\u0646\u06a9"));
        shown(4).performClick();
        // After the click no text view is left in the content tree.
        assertNull(shown(0));
    }
}
