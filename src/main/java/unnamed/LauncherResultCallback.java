/*
 * Turns a document picker result into the answer to the view model's pending file prompt. The
 * pending prompt is taken and cleared before answering, so each prompt is answered at most once.
 * URIs come from both the single data URI and every clip item, and are kept once each in insertion
 * order.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashSet;

/**
 * The activity-result callbacks of BrowserScreen's launchers. Kind 0 finishes the pending file prompt with the
 * chosen URIs (or cancels it); kind 1's launcher is launched by nothing, so it does nothing.
 */
public final class LauncherResultCallback implements ObjectFunction {
    private final BrowserViewModel vm;
    private final Context context;
    private final byte kind;

    public LauncherResultCallback(BrowserViewModel vm, Context context, byte kind) {
        this.vm = vm;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PendingFilePrompt pending = vm.pendingFilePrompt;
        // Any non-zero kind, or a call with no pending prompt, returns Unit and changes no state.
        if (kind != 0 || pending == null) {
            return UnitValue.INSTANCE;
        }
        // Cleared before the result is read, so a later result cannot answer this prompt again.
        vm.pendingFilePrompt = null;
        ActivityResultContract.Result result = (ActivityResultContract.Result) arg;
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            uris.add(result.data.getData());
            ClipData clip = result.data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            // Removes the null that getData or a URI-less clip item adds. For example, a
            // multi-select result with no data URI and two clip items leaves two URIs.
            uris.remove(null);
        }
        // A cancelled picker, or one that picked nothing, dismisses the prompt. A result that is
        // already complete is left alone, because cancel checks completion too.
        if (uris.isEmpty() || pending.result.isComplete()) {
            pending.cancel();
        } else {
            pending.result.complete(pending.prompt.confirm(context, uris.toArray(new Uri[0])));
        }
        return UnitValue.INSTANCE;
    }
}
