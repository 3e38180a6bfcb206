/*
 * Opens a finished download's file in another app: invoke builds an ACTION_VIEW intent with the
 * entry's file URI and MIME type, then starts it from the captured context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Kind 2 (the only kind used): opens a download row's finished file with its MIME type. */
public final class ActionLambda implements NoArgFunction {
    private final DownloadEntry entry;
    private final Context context;

    public ActionLambda(DownloadController controller, DownloadEntry entry, Context context, byte kind) {
        this.entry = entry;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // The read-grant flag lets the receiving app open this URI, and NEW_TASK is required when
        // the context is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(entry.fileUri, entry.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles this type, startActivity throws, and the user sees a
            // toast instead of a crash.
            BrowserHelpers.showToast(context, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0646\u06cc\u0633\u062a");
        }
        return UnitValue.INSTANCE;
    }
}
