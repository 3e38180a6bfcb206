/*
 * Handles the confirm button of a text prompt dialog by sending back whatever the user typed into
 * the dialog's field.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.TextPrompt;

/** The text prompt's confirm button: answers the page with the typed text. */
public final class TextConfirmListener extends PromptCancelListener implements DialogInterface.OnClickListener {
    /**
     * The field the dialog shows, read only when the button is pressed so the latest typed text is
     * sent.
     */
    private final EditText editText;

    public TextConfirmListener(TextPrompt prompt, GeckoResult result, EditText editText) {
        super(prompt, result);
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The prompt kept by the base class is cast back to a text prompt, and the response that
        // confirm builds goes to the inherited answer.
        answer(((TextPrompt) prompt).confirm(editText.getText().toString()));
    }
}
