package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/** The alert's OK (kind 0) and the text prompt's cancel (kind 1): both answer the page with a dismiss. */
public final class DismissButtonListener extends PromptCancelListener implements DialogInterface.OnClickListener {
    public DismissButtonListener(GeckoSession.PromptDelegate.BasePrompt prompt, GeckoResult result, byte kind) {
        super(prompt, result);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        answer(null);
    }
}
