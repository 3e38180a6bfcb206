package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ButtonPrompt;

/** The confirm dialog's buttons: kind 0 answers positive, kind 1 negative. */
public final class qj0 extends tj0 implements DialogInterface.OnClickListener {
    private final byte kind;

    public qj0(ButtonPrompt prompt, GeckoResult result, byte kind) {
        super(prompt, result);
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        answer(((ButtonPrompt) prompt).confirm(kind == 0 ? ButtonPrompt.Type.POSITIVE : ButtonPrompt.Type.NEGATIVE));
    }
}
