/*
 * When its dialog is dismissed, stops tracking that dialog in the handler's open-dialog list. It
 * then answers the prompt with a dismiss, unless a button or the cancel path has already completed
 * the result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** A page dialog's dismiss listener: stops tracking the dialog, then answers dismiss unless already answered. */
public final class PromptDismissListener extends PromptCancelListener implements DialogInterface.OnDismissListener {
    private final PromptHandler handler;
    private final AlertDialog dialog;

    public PromptDismissListener(PromptHandler handler, AlertDialog dialog, GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result) {
        super(prompt, result);
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface ignored) {
        // Removing the dialog here keeps the handler's list limited to dialogs that are still
        // showing.
        handler.dialogs.remove(dialog);
        answer(null);
    }
}
