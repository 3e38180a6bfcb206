/*
 * Reacts to a change in the update manager's state: once the download has finished or failed, it
 * launches work on its scope that opens the system installer for the downloaded package. If there
 * is no file, or no activity can take the install intent, a toast is shown instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Kind 0, run when the update state changes: on its scope hands a finished download to the installer, or tells of a failure. */
public final class TripleAction extends CallbackBase {
    private final WorkScope scope;
    private final UpdateManager manager;
    private final ContextHolder contextHolder;

    public TripleAction(WorkScope scope, UpdateManager manager, ContextHolder contextHolder, byte kind) {
        this.scope = scope;
        this.manager = manager;
        this.contextHolder = contextHolder;
    }

    @Override
    public Object invoke() {
        UpdateState state = manager.getState();
        // Idle and in-progress states match neither test, so nothing is launched until the
        // download ends one way or the other.
        if (state.file != null || state.failed) {
            CoroutineLaunch.launch(scope, null, (TwoArgFunction) (s, c) -> {
                Context ctx = contextHolder.context;
                try {
                    // A failed download has no file; throwing here routes it into the same catch
                    // as a missing installer, so both end in the same toast.
                    if (state.file == null) {
                        throw new ActivityNotFoundException();
                    }
                    // The package goes out as a content URI from FileShareProvider with read
                    // permission granted to the installer; NEW_TASK is needed because the context
                    // here is not necessarily an activity.
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileShareProvider.uri(ctx, "update.apk"), FileShareProvider.TYPE)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // "The update could not be installed."
                    BrowserHelpers.showToast(ctx, "\u0646\u0635\u0628 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.");
                }
                return UnitValue.INSTANCE;
            }, 3);
        }
        return UnitValue.INSTANCE;
    }
}
