/*
 * Answers a GeckoView prompt when its dialog is cancelled by completing the result with the
 * prompt's dismiss response. The dismiss subclass shares answer, which completes only a result
 * that is not yet complete, so whichever path answers first wins.
 */
package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** A page dialog's cancel listener: answers the page with a dismiss unless already answered. */
public class PromptCancelListener implements DialogInterface.OnCancelListener {
    final GeckoSession.PromptDelegate.BasePrompt prompt;
    final GeckoResult result;

    public PromptCancelListener(GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result) {
        this.prompt = prompt;
        this.result = result;
    }

    final void answer(Object response) {
        // Without this check, a dialog that is both cancelled and dismissed would complete the
        // result twice.
        if (!result.isComplete()) {
            result.complete(response == null ? prompt.dismiss() : response);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        answer(null);
    }
}
