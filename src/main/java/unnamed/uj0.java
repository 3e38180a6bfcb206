package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** A page dialog's dismiss listener: stops tracking the dialog, then answers dismiss unless already answered. */
public final class uj0 extends tj0 implements DialogInterface.OnDismissListener {
    private final PromptHandler handler;
    private final AlertDialog dialog;

    public uj0(PromptHandler handler, AlertDialog dialog, GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result) {
        super(prompt, result);
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface ignored) {
        handler.dialogs.remove(dialog);
        answer(null);
    }
}
