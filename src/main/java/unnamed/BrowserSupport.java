/*
 * Two helpers for the browser screen. backHandler keeps one BackCallback per call site in the
 * composer's slot and refreshes its enabled flag and action on each composition. fileInfo derives
 * a download's file name and MIME type from a response's headers and address.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.geckoview.WebResponse;

/** Statics of the browser screen: the back handler and a response's file info. */
public final class BrowserSupport {
    private BrowserSupport() {
    }

    /** BackHandler: while enabled, the activity's back press runs onBack. */
    public static void backHandler(boolean enabled, NoArgFunction onBack, UiComposer composer, int changed) {
        Object value = composer.storedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = new BackCallback((ComponentActivity) composer.consume(LocalContext.KEY));
            composer.updateStoredValue(value);
        }
        ((BackCallback) value).enabled = enabled;
        ((BackCallback) value).onBack = onBack;
    }

    /**
     * A response's file name (Content-Disposition, else the last segment of its address) and MIME
     * type (Content-Type unless generic, else by the name's extension).
     */
    public static FileInfo fileInfo(WebResponse response) {
        String disposition = "";
        String type = "";
        // Header names match case-insensitively; if a header repeats, the last one wins.
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            if ("Content-Disposition".equalsIgnoreCase(header.getKey())) {
                disposition = header.getValue();
            } else if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                // Parameters are dropped: "text/html; charset=utf-8" becomes "text/html".
                type = header.getValue().split(";")[0].trim();
            }
        }
        // The encoded form filename*=UTF-8''na%20me is tried first and percent-decoded to "na me".
        // The plain filename="x.pdf" comes next, and the address's last path segment is the last
        // resort.
        Matcher encoded = Pattern.compile("(?i)filename\\*\\s*=\\s*[\\w-]*'[^']*'([^;]+)").matcher(disposition);
        Matcher plain = Pattern.compile("(?i)filename\\s*=\\s*\"?([^\";]*)").matcher(disposition);
        String name = encoded.find() ? Uri.decode(encoded.group(1).trim())
                : plain.find() ? plain.group(1).trim()
                : response.uri != null ? Uri.parse(response.uri).getLastPathSegment() : null;
        // Everything up to the last slash or backslash is cut, so "../a/b.txt" yields "b.txt"; a
        // null or empty name becomes "download".
        name = name == null ? "" : name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (name.isEmpty()) {
            name = "download";
        }
        // A missing or generic type is guessed from the lowercased extension, so "Report.PDF" is
        // looked up as "pdf". A name with no dot is looked up whole, and no match keeps
        // application/octet-stream.
        if (type.isEmpty() || type.equals("application/octet-stream")) {
            String guessed = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            type = guessed != null ? guessed : "application/octet-stream";
        }
        return new FileInfo(name, type);
    }
}
