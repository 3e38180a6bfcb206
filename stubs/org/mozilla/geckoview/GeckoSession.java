/*
 * Stand-in for GeckoView's GeckoSession (the engine is not served): renders and fetches nothing; a load reports
 * start, location, back state, session state and stop at once. Page events: call the installed delegate.
 */
package org.mozilla.geckoview;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GeckoSession {
    private GeckoRuntime runtime;
    private List<String> history = new ArrayList<>();
    private int index = -1;
    private PromptDelegate promptDelegate;
    private NavigationDelegate navigationDelegate;
    private ProgressDelegate progressDelegate;
    private ContentDelegate contentDelegate;
    private final WebExtension.SessionController webExtensionController = new WebExtension.SessionController();

    public void open(GeckoRuntime runtime) {
        if (isOpen()) {
            throw new IllegalStateException("Session is open");
        }
        this.runtime = runtime;
    }

    public boolean isOpen() {
        return runtime != null;
    }

    public void close() {
        runtime = null;
    }

    /**
     * The body is empty in this stub, so the call changes nothing, whereas GeckoView passes the
     * active state on to the engine.
     */
    public void setActive(boolean active) {
    }

    public void loadUri(String uri) {
        history = new ArrayList<>(history.subList(0, index + 1));
        history.add(uri);
        index = history.size() - 1;
        report();
    }

    public void reload() {
        report();
    }

    public void goBack() {
        if (index > 0) {
            index--;
            report();
        }
    }

    public void restoreState(SessionState state) {
        history = new ArrayList<>(state.history);
        index = state.index;
        report();
    }

    private void report() {
        if (index < 0) {
            return;
        }
        String uri = history.get(index);
        if (progressDelegate != null) {
            progressDelegate.onPageStart(this, uri);
        }
        if (navigationDelegate != null) {
            navigationDelegate.onLocationChange(this, uri);
            navigationDelegate.onCanGoBack(this, index > 0);
        }
        if (progressDelegate != null) {
            progressDelegate.onSessionStateChange(this, new SessionState(history, index));
            progressDelegate.onPageStop(this, true);
        }
    }

    public WebExtension.SessionController getWebExtensionController() {
        return webExtensionController;
    }

    public void setPromptDelegate(PromptDelegate delegate) { promptDelegate = delegate; }
    public PromptDelegate getPromptDelegate() { return promptDelegate; }
    public void setNavigationDelegate(NavigationDelegate delegate) { navigationDelegate = delegate; }
    public void setProgressDelegate(ProgressDelegate delegate) { progressDelegate = delegate; }
    public ProgressDelegate getProgressDelegate() { return progressDelegate; }
    public void setContentDelegate(ContentDelegate delegate) { contentDelegate = delegate; }
    public ContentDelegate getContentDelegate() { return contentDelegate; }

    public static class SessionState {
        public final List<String> history;
        public final int index;

        public SessionState(List<String> history, int index) {
            this.history = new ArrayList<>(history);
            this.index = index;
        }
    }

    public interface NavigationDelegate {
        default void onLocationChange(GeckoSession session, String url) {}
        default void onCanGoBack(GeckoSession session, boolean canGoBack) {}
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {}
        default void onPageStop(GeckoSession session, boolean success) {}
        default void onSessionStateChange(GeckoSession session, SessionState state) {}
    }

    public interface ContentDelegate {
        default void onExternalResponse(GeckoSession session, WebResponse response) {}
        default void onCrash(GeckoSession session) {}
        default void onKill(GeckoSession session) {}
    }

    public interface PromptDelegate {
        default GeckoResult<PromptResponse> onAlertPrompt(GeckoSession session, AlertPrompt prompt) { return null; }
        default GeckoResult<PromptResponse> onButtonPrompt(GeckoSession session, ButtonPrompt prompt) { return null; }
        default GeckoResult<PromptResponse> onTextPrompt(GeckoSession session, TextPrompt prompt) { return null; }
        default GeckoResult<PromptResponse> onFilePrompt(GeckoSession session, FilePrompt prompt) { return null; }

        /** value: null when dismissed, else the choice, text or Uri[]. */
        class PromptResponse {
            public final Object value;

            PromptResponse(Object value) {
                this.value = value;
            }
        }

        abstract class BasePrompt {
            public final String message;
            private boolean complete;

            BasePrompt(String message) {
                this.message = message;
            }

            public boolean isComplete() {
                return complete;
            }

            public PromptResponse dismiss() {
                return answer(null);
            }

            PromptResponse answer(Object value) {
                complete = true;
                return new PromptResponse(value);
            }
        }

        class AlertPrompt extends BasePrompt {
            public AlertPrompt(String message) { super(message); }
        }

        class ButtonPrompt extends BasePrompt {
            public ButtonPrompt(String message) { super(message); }
            public PromptResponse confirm(int selection) { return answer(selection); }

            public static class Type {
                public static final int POSITIVE = 0;
                public static final int NEGATIVE = 2;
            }
        }

        class TextPrompt extends BasePrompt {
            public final String defaultValue;

            public TextPrompt(String message, String defaultValue) {
                super(message);
                this.defaultValue = defaultValue;
            }

            public PromptResponse confirm(String text) { return answer(text); }
        }

        /** type 1 = one file, 2 = several, 3 = a folder. */
        class FilePrompt extends BasePrompt {
            public final int type;
            public final String[] mimeTypes;

            public FilePrompt(int type, String[] mimeTypes) {
                super(null);
                this.type = type;
                this.mimeTypes = mimeTypes;
            }

            public PromptResponse confirm(Context context, Uri[] uris) { return answer(uris); }
        }
    }
}
