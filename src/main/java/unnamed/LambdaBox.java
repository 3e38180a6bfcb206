package unnamed;

import android.content.Context;

import org.mozilla.geckoview.GeckoSession;

/**
 * No-argument lambdas. Kind 7 (a Context): tells the user that the page's export failed; kind 8
 * (a DownloadEntry): its progress as a Float in 0..1; kind 9 (a GeckoSession): goes back.
 */
public final class LambdaBox implements NoArgFunction {
    private final Object captured;
    private final byte kind;

    public LambdaBox(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                BrowserHelpers.showToast((Context) captured, "\u062e\u0631\u0648\u062c\u06cc \u0641\u0627\u06cc\u0644 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
                return UnitValue.INSTANCE;
            case 8:
                DownloadEntry entry = (DownloadEntry) captured;
                float fraction = entry.totalBytes == null ? 0f : (float) entry.downloadedBytes / entry.totalBytes;
                return Math.max(0f, Math.min(1f, fraction));
            case 9:
                ((GeckoSession) captured).goBack();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
