/*
 * Turns a click on one confirm-dialog button into the page's reply: the prompt's confirm response
 * of the chosen type is handed to the inherited answer.
 */
package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ButtonPrompt;

/** The confirm dialog's buttons: kind 0 answers positive, kind 1 negative. */
public final class ConfirmButtonListener extends PromptCancelListener implements DialogInterface.OnClickListener {
    private final byte kind;

    public ConfirmButtonListener(ButtonPrompt prompt, GeckoResult result, byte kind) {
        super(prompt, result);
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so each listener is bound to one button; any kind other
        // than 0 gives NEGATIVE.
        answer(((ButtonPrompt) prompt).confirm(kind == 0 ? ButtonPrompt.Type.POSITIVE : ButtonPrompt.Type.NEGATIVE));
    }
}
