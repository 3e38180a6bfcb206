/*
 * Draws the browser screen around one GeckoView session kept on a BrowserViewModel, and provides
 * helpers to reopen that session and to start downloads. BrowserScreen gets the view model from
 * the activity's store and creates and opens the session only if vm.session is empty. On that
 * first creation it wires a message delegate and a bundled extension. It then sets up two
 * activity-result launchers, two disposable effects, a refresh effect, back handling, and the
 * content surface. restoreSession acts only while vm.restorePending is true, and startDownload
 * adds a DownloadEntry to vm.downloads before saving the file on vm.scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoRuntimeSettings;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebResponse;

public abstract class BrowserHelpers {
    /*
   * ═══════════════════════════════════════════════════════
   * BROWSER SCREEN — UI
   * ═══════════════════════════════════════════════════════
   */
    public static final void BrowserScreen(int $changed, UiComposer $composer) {
        // Opens a restartable group; if endRestartGroup returns a scope, the block set on it
        // re-runs BrowserScreen with the same $changed.
        $composer.startRestartGroup(236387721);
        // The second argument is false only when the low two bits of $changed equal 2, e.g. 6 & 3
        // = 2; the else branch then skips the group.
        if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
            Context context = (Context) $composer.consume(LocalContext.KEY);
            context.getClass();
            // The cast requires the composition's context to be a ComponentActivity; any other
            // Context throws ClassCastException here.
            ComponentActivity activityContext = (ComponentActivity) context;
            Context applicationContext = activityContext.getApplicationContext();
            boolean activityChanged = $composer.hasChanged(activityContext);
            // Each storedValue/updateStoredValue pair reads and writes the next remembered slot,
            // so these blocks must keep their order from one composition to the next; EMPTY marks
            // a slot that was never written.
            Object value = $composer.storedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // The view model is looked up again only on the first composition or when the activity
            // instance changes.
            if (activityChanged || value == empty) {
                ViewModelStore store = activityContext.getViewModelStore();
                ViewModelFactory factory = ScreenDefaults.defaultFactory(activityContext);
                CreationExtras extras = ScreenDefaults.defaultExtras(activityContext);
                store.getClass();
                extras.getClass();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                ClassReference modelClass = Reflection.classOf(BrowserViewModel.class);
                String className = modelClass.qualifiedName();
                // A null qualified name means a local or anonymous class, which has no name to
                // build the key from, so composition stops here.
                if (className == null) {
                    ArgumentErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    return;
                }
                // Keyed by the class name, so repeated lookups in the same store return the one
                // stored instance.
                value = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                $composer.updateStoredValue(value);
            }
            BrowserViewModel vm = (BrowserViewModel) value;

            boolean vmChanged = $composer.hasChanged(vm);
            Object sessionValue = $composer.storedValue();
            // The session slot is refreshed when vm changes, but an existing vm.session is reused,
            // so each view model creates and opens at most one session.
            if (vmChanged || sessionValue == empty) {
                vm.getClass();
                GeckoSession geckoSession = vm.session;
                // First creation only: the session is opened on the shared runtime and stored on
                // vm, so later compositions and restoreSession work on the same object.
                if (geckoSession == null) {
                    geckoSession = new GeckoSession();
                    geckoSession.open(GeckoRuntimeProvider.getRuntime(context));
                    vm.session = geckoSession;
                    Context context2 = context.getApplicationContext();
                    context2.getClass();
                    WorkScope scope = vm.scope;
                    BridgeCallback onProgress = new BridgeCallback(vm, (byte) 0);
                    BridgeCoordinator onEvent = new BridgeCoordinator(vm);
                    BridgeCallback onComplete = new BridgeCallback(vm, (byte) 1);
                    CallbackLambda onMessage = new CallbackLambda(vm, (byte) 13);
                    LambdaBox onNotify = new LambdaBox(context2, (byte) 7);
                    // The delegate gets the application context, the session, vm.scope and the
                    // five callbacks built above, and is also kept on vm.messageDelegate.
                    FcmBridgeMessageDelegate fcmBridgeMessageDelegate = new FcmBridgeMessageDelegate(context2, geckoSession, scope, onProgress, onEvent, onComplete, onMessage, onNotify);
                    vm.messageDelegate = fcmBridgeMessageDelegate;
                    // Installs the extension bundled in the app assets; the ready consumer
                    // receives the session, delegate and vm, and the failure consumer receives vm
                    // and the context.
                    GeckoRuntimeProvider.getRuntime(context).getWebExtensionController()
                            .ensureBuiltIn("resource://android/assets/erp-downloads/", "erp-downloads@samin.local")
                            .accept(new ExtensionReadyConsumer(geckoSession, fcmBridgeMessageDelegate, vm, (byte) 3), new ExtensionFailureConsumer(vm, context2, (byte) 5));
                }
                sessionValue = geckoSession;
                $composer.updateStoredValue(sessionValue);
            }
            GeckoSession s = (GeckoSession) sessionValue;
            LifecycleOwner loc = (LifecycleOwner) $composer.consume(LocalLifecycleOwner.KEY);
            ActivityResultContract contract = new ActivityResultContract((byte) 1);
            // The two launchers differ only in the byte given to LauncherResultCallback (0 here, 1
            // below); each callback is rebuilt when vm or the application context instance
            // changes.
            boolean changed1 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext);
            Object value2 = $composer.storedValue();
            if (changed1 || value2 == empty) {
                value2 = new LauncherResultCallback(vm, applicationContext, (byte) 0);
                $composer.updateStoredValue(value2);
            }

            ActivityLauncher launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(contract, (ObjectFunction) value2, $composer, 0);

            ActivityResultContract contract2 = new ActivityResultContract((byte) 1);
            boolean changed2 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext);
            Object value3 = $composer.storedValue();
            if (changed2 || value3 == empty) {
                value3 = new LauncherResultCallback(vm, applicationContext, (byte) 1);
                $composer.updateStoredValue(value3);
            }

            ActivityLauncher launcher2 = ActivityResultLaunchers.rememberLauncherForActivityResult(contract2, (ObjectFunction) value3, $composer, 0);

            // The lifecycle effect captures vm, the session, the context and the lifecycle owner,
            // and is passed to DisposableEffect.remember with the owner and the session as keys.
            boolean changed3 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(s) | $composer.hasChangedInstance(applicationContext) | $composer.hasChangedInstance(loc);
            Object value4 = $composer.storedValue();
            if (changed3 || value4 == empty) {
                SessionLifecycleEffect sessionEffect = new SessionLifecycleEffect(loc, vm, s, applicationContext, (byte) 0);
                $composer.updateStoredValue(sessionEffect);
                value4 = sessionEffect;
            }

            DisposableEffect.remember(loc, s, (ObjectFunction) value4, $composer);

            // The delegate effect captures both launchers, so a new launcher instance rebuilds it
            // along with any other captured object.
            boolean changed4 = $composer.hasChangedInstance(activityContext) | $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext)
                    | $composer.hasChangedInstance(launcher) | $composer.hasChangedInstance(s) | $composer.hasChangedInstance(loc) | $composer.hasChangedInstance(launcher2);
            Object value5 = $composer.storedValue();
            if (changed4 || value5 == empty) {
                SessionDelegatesEffect activityEffect = new SessionDelegatesEffect(activityContext, s, vm, launcher, applicationContext, loc, launcher2);
                $composer.updateStoredValue(activityEffect);
                value5 = activityEffect;
            }

            DisposableEffect.remember(s, activityContext, (ObjectFunction) value5, $composer);

            // refreshRequested is read here so that its value becomes one of the keys of the
            // LaunchedEffect below.
            Boolean refreshRequested = (Boolean) vm.refreshRequested.getValue();
            refreshRequested.getClass();

            boolean changed5 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(s);
            Object value7 = $composer.storedValue();
            if (changed5 || value7 == empty) {
                value7 = new RefreshEffect(vm, s, null, (byte) 1);
                $composer.updateStoredValue(value7);
            }

            TwoArgFunction block = (TwoArgFunction) value7;
            CoroutineContext effectContext = $composer.effectContext;

            // A new LaunchedEffect is stored when the session, the configured server address or
            // refreshRequested changes; e.g. editing the saved address alone is enough to replace
            // it.
            boolean keysChanged = $composer.hasChanged(s) | $composer.hasChanged(ServerAddress.get(context));
            boolean effectChanged = $composer.hasChanged(refreshRequested) | keysChanged;
            Object value8 = $composer.storedValue();
            if (effectChanged || value8 == empty) {
                value8 = new LaunchedEffect(effectContext, block);
                $composer.updateStoredValue(value8);
            }

            LaunchedEffect effect = (LaunchedEffect) value8;
            // Back handling is enabled only while vm.canGoBack is true; the remembered LambdaBox
            // wraps the session and is passed to backHandler as its action.
            boolean canGoBack = (Boolean) vm.canGoBack.getValue();

            boolean changed6 = $composer.hasChangedInstance(s);
            Object value9 = $composer.storedValue();
            if (changed6 || value9 == empty) {
                value9 = new LambdaBox(s, (byte) 9);
                $composer.updateStoredValue(value9);
            }
            NoArgFunction onSwipeReady = (NoArgFunction) value9;
            BrowserSupport.backHandler(canGoBack, onSwipeReady, $composer, 0);

            // The content fills the screen inside system-bar padding and receives the session, vm
            // and both contexts.
            Surface.show(EmptyModifier.INSTANCE.then(ScreenDefaults.FILL_MAX_SIZE).then(ScreenDefaults.SYSTEM_BARS_PADDING), null, 0L, 0L, 0.0f,
                    new BrowserContent(s, vm, activityContext, applicationContext, (byte) 0), $composer, 12582912, 126);

        } else {
            // Inputs are unchanged, so the earlier output of this group is kept.
            $composer.skipGroup();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BrowserScreenRestart($changed, (byte) 26);
        }
    }

    public static final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /*
     * ═══════════════════════════════════════════════════════
     * SESSION LIFECYCLE
     * ═══════════════════════════════════════════════════════
     */

    public static final void restoreSession(BrowserViewModel vm, GeckoSession session, Context context) {
        // Checking the flag and clearing it at once means restoreSession acts once per request,
        // even when the restore below fails.
        if (!((Boolean) vm.restorePending.getValue()).booleanValue()) {
            return;
        }
        vm.restorePending.setValue(Boolean.FALSE);
        vm.setError(false);
        vm.setLoading(true);
        try {
            // A closed session is reopened on the shared runtime, and that runtime is created
            // first if none exists yet.
            if (!session.isOpen()) {
                context.getClass();
                GeckoRuntime geckoRuntime = GeckoRuntimeProvider.runtime;
                if (geckoRuntime == null) {
                    Context applicationContext = context.getApplicationContext();
                    // JavaScript is on, and remote debugging and console output are off; the new
                    // runtime is saved on GeckoRuntimeProvider so later calls reuse it.
                    GeckoRuntimeSettings build = new GeckoRuntimeSettings.Builder().javaScriptEnabled(true).allowInsecureConnections(0).remoteDebuggingEnabled(false).consoleOutput(false).build();
                    geckoRuntime = GeckoRuntime.create(applicationContext, build);
                    GeckoRuntimeProvider.runtime = geckoRuntime;
                    geckoRuntime.getClass();
                }
                session.open(geckoRuntime);
            }
            // Saved state comes first, then vm.lastUrl, then the configured server address; e.g.
            // with savedState and lastUrl both null, ServerAddress.get(context) is loaded.
            GeckoSession.SessionState sessionState = vm.savedState;
            if (sessionState != null) {
                session.restoreState(sessionState);
            } else {
                String urlToLoad = vm.lastUrl;
                if (urlToLoad == null) {
                    urlToLoad = ServerAddress.get(context);
                }
                session.loadUri(urlToLoad);
            }
        } catch (Exception e) {
            Log.e("ERPBrowser", "Cannot restore browser session", e);
            vm.setLoading(false);
            vm.setError(true);
        }
    }


    /*
     * ═══════════════════════════════════════════════════════
     * DOWNLOAD START
     * ═══════════════════════════════════════════════════════
     */

    public static final void startDownload(BrowserViewModel vm, Context context, WebResponse webResponse, Uri blobUri) {


        FileInfo fileInfo = BrowserSupport.fileInfo(webResponse);
        // Scans for the first header named Content-Length, ignoring case; header ends up null if
        // there is none.
        Iterator it = webResponse.headers.entrySet().iterator();
        Object header;
        while (true) {
            if (!it.hasNext()) {
                header = null;
                break;
            }
            header = it.next();
            String key = (String) ((Map.Entry) header).getKey();
            if (key != null && key.equalsIgnoreCase("Content-Length")) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) header;
        Long totalSize = null;
        String lengthValue = entry != null ? (String) entry.getValue() : null;
        // The size is kept only if it parses as a positive long: "2048" gives 2048, while "0",
        // "-5" or "abc" leave totalSize null.
        if (lengthValue != null) {
            Long parsed = TextNumbers.toLongOrNull(lengthValue);
            if (parsed != null && parsed.longValue() > 0) {
                totalSize = parsed;
            }
        }

        // Ids come from a counter on vm: if nextDownloadId is 7, this entry gets 7 and the counter
        // becomes 8.
        long downloadId = vm.nextDownloadId;
        vm.nextDownloadId = downloadId + 1L;
        // The entry is inserted at index 0, so the newest download comes first; its remaining
        // fields start at 0, null and false.
        vm.downloads.add(0, new DownloadEntry(downloadId, fileInfo.fileName, fileInfo.mimeType, totalSize, 0L, null, false));


        // The save runs on vm.scope, so this method returns before any data is written.
        CoroutineLaunch.launch(vm.scope, null, new DownloadSaveBlock(vm, downloadId, blobUri, context, webResponse, null), 3);


    }

}
