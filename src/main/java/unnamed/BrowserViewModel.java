package unnamed;

import android.app.Application;

import org.mozilla.geckoview.GeckoSession;

import kotlinx.coroutines.CoroutineScopeKt;

/** The browser screen's view model: session and bridge, page state, restore data, downloads, pending file prompt. */
public class BrowserViewModel implements DownloadController, AutoCloseable {
    public final Application application;
    public final WorkScope scope = new WorkScope();
    public GeckoSession session;
    public FcmBridgeMessageDelegate messageDelegate;
    public final StateValue refreshRequested = new StateValue(Boolean.FALSE);
    public final StateValue canGoBack = new StateValue(Boolean.FALSE);
    public final StateValue restorePending = new StateValue(Boolean.TRUE);
    public final StateValue loading = new StateValue(Boolean.FALSE);
    public final StateValue error = new StateValue(Boolean.FALSE);
    public GeckoSession.SessionState savedState;
    public String lastUrl;
    public long nextDownloadId;
    public final StateList<DownloadEntry> downloads = new StateList<>();
    /** A page export's id to its row in downloads. */
    public final java.util.Map<String, Long> exportRows = new java.util.HashMap<>();
    public PendingFilePrompt pendingFilePrompt;
    /** The required update while the update screen shows, else null. */
    public final StateHolder update = new StateHolder();
    /** The update's download, kept here so that a recreated screen observes the same one. */
    public UpdateManager updateManager;

    public BrowserViewModel(Application application) {
        this.application = application;
    }

    public void setLoading(boolean value) {
        loading.setValue(value);
    }

    public void setError(boolean value) {
        error.setValue(value);
    }

    @Override
    public void close() {
        CoroutineScopeKt.cancel(scope, null);
        if (session != null) {
            session.close();
        }
    }
}
