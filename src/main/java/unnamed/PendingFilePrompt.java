package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession.PromptDelegate.FilePrompt;

/** A file prompt waiting for the document picker's result, and the result that answers the page. */
public final class PendingFilePrompt {
    public final FilePrompt prompt;
    public final GeckoResult result;

    public PendingFilePrompt(FilePrompt prompt, GeckoResult result) {
        this.prompt = prompt;
        this.result = result;
    }

    /** Answers the page with a dismiss, unless it was answered already. */
    public void cancel() {
        if (!result.isComplete()) {
            result.complete(prompt.dismiss());
        }
    }
}
