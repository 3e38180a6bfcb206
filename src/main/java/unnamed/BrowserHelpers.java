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
        $composer.startRestartGroup(236387721);
        if ($composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
            Context context = (Context) $composer.consume(z5.b);
            context.getClass();
            sr activityContext = (sr) context;
            Context applicationContext = activityContext.getApplicationContext();
            boolean activityChanged = $composer.hasChanged(activityContext);
            Object value = $composer.storedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (activityChanged || value == empty) {
                vh2 store = activityContext.e();
                uh2 factory = f03.B(activityContext);
                ew extras = f03.A(activityContext);
                store.getClass();
                extras.getClass();
                ry1 provider = new ry1(store, factory, extras);
                wn modelClass = tq1.a(BrowserViewModel.class);
                String className = modelClass.a();
                if (className == null) {
                    gl0.j("Local and anonymous classes can not be ViewModels");
                    return;
                }
                value = (BrowserViewModel) provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                $composer.updateStoredValue(value);
            }
            BrowserViewModel vm = (BrowserViewModel) value;

            boolean vmChanged = $composer.hasChanged(vm);
            Object sessionValue = $composer.storedValue();
            if (vmChanged || sessionValue == empty) {
                vm.getClass();
                GeckoSession geckoSession = vm.session;
                if (geckoSession == null) {
                    geckoSession = new GeckoSession();
                    geckoSession.open(GeckoRuntimeProvider.getRuntime(context));
                    vm.session = geckoSession;
                    Context context2 = context.getApplicationContext();
                    context2.getClass();
                    WorkScope scope = hm2.u(vm);
                    BridgeCallback onProgress = new BridgeCallback(vm, (byte) 0);
                    BridgeCoordinator onEvent = new BridgeCoordinator(vm);
                    BridgeCallback onComplete = new BridgeCallback(vm, (byte) 1);
                    CallbackLambda onMessage = new CallbackLambda(vm, (byte) 13);
                    LambdaBox onNotify = new LambdaBox(context2, (byte) 7);
                    FcmBridgeMessageDelegate fcmBridgeMessageDelegate = new FcmBridgeMessageDelegate(context2, geckoSession, scope, onProgress, onEvent, onComplete, onMessage, onNotify);
                    vm.messageDelegate = fcmBridgeMessageDelegate;
                    GeckoRuntimeProvider.getRuntime(context).getWebExtensionController()
                            .ensureBuiltIn("resource://android/assets/erp-downloads/", "erp-downloads@samin.local")
                            .accept(new q00(geckoSession, fcmBridgeMessageDelegate, vm, (byte) 3), new xr(vm, context2, (byte) 5));
                }
                sessionValue = geckoSession;
                $composer.updateStoredValue(sessionValue);
            }
            GeckoSession s = (GeckoSession) sessionValue;
            xy0 loc = (xy0) $composer.consume(w01.a);
            y2 contract = new y2((byte) 1);
            boolean changed1 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext);
            Object value2 = $composer.storedValue();
            if (changed1 || value2 == empty) {
                value2 = new fh0(vm, applicationContext, (byte) 0);
                $composer.updateStoredValue(value2);
            }

            ActivityLauncher launcher = xb.D(contract, (ObjectFunction) value2, $composer, 0);

            y2 contract2 = new y2((byte) 1);
            boolean changed2 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext);
            Object value3 = $composer.storedValue();
            if (changed2 || value3 == empty) {
                value3 = new fh0(vm, applicationContext, (byte) 1);
                $composer.updateStoredValue(value3);
            }

            ActivityLauncher launcher2 = xb.D(contract2, (ObjectFunction) value3, $composer, 0);

            boolean changed3 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(s) | $composer.hasChangedInstance(applicationContext) | $composer.hasChangedInstance(loc);
            Object value4 = $composer.storedValue();
            if (changed3 || value4 == empty) {
                jh0 sessionEffect = new jh0(loc, vm, s, applicationContext, (byte) 0);
                $composer.updateStoredValue(sessionEffect);
                value4 = sessionEffect;
            }

            fn0.c(loc, s, (ObjectFunction) value4, $composer);

            boolean changed4 = $composer.hasChangedInstance(activityContext) | $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(applicationContext)
                    | $composer.hasChangedInstance(launcher) | $composer.hasChangedInstance(s) | $composer.hasChangedInstance(loc) | $composer.hasChangedInstance(launcher2);
            Object value5 = $composer.storedValue();
            if (changed4 || value5 == empty) {
                kh0 activityEffect = new kh0(activityContext, s, vm, launcher, applicationContext, loc, launcher2);
                $composer.updateStoredValue(activityEffect);
                value5 = activityEffect;
            }

            fn0.c(s, activityContext, (ObjectFunction) value5, $composer);

            Boolean refreshRequested = (Boolean) vm.refreshRequested.getValue();
            refreshRequested.getClass();

            boolean changed5 = $composer.hasChangedInstance(vm) | $composer.hasChangedInstance(s);
            Object value7 = $composer.storedValue();
            if (changed5 || value7 == empty) {
                value7 = new qx(vm, s, null, (byte) 1);
                $composer.updateStoredValue(value7);
            }

            TwoArgFunction block = (TwoArgFunction) value7;
            CoroutineContext effectContext = $composer.effectContext;

            boolean keysChanged = $composer.hasChanged(s) | $composer.hasChanged(ServerAddress.get(context));
            boolean effectChanged = $composer.hasChanged(refreshRequested) | keysChanged;
            Object value8 = $composer.storedValue();
            if (effectChanged || value8 == empty) {
                value8 = new dx0(effectContext, block);
                $composer.updateStoredValue(value8);
            }

            dx0 effect = (dx0) value8;
            boolean canGoBack = (Boolean) vm.canGoBack.getValue();

            boolean changed6 = $composer.hasChangedInstance(s);
            Object value9 = $composer.storedValue();
            if (changed6 || value9 == empty) {
                value9 = new LambdaBox(s, (byte) 9);
                $composer.updateStoredValue(value9);
            }
            NoArgFunction onSwipeReady = (NoArgFunction) value9;
            bv0.a(canGoBack, onSwipeReady, $composer, 0);

            v52.a(f03.W(f03.W(jg.r, f03.t), f03.u), null, 0L, 0L, 0.0f,
                    hm2.J(-712528562, new lh0(s, vm, activityContext, applicationContext, (byte) 0), $composer), $composer, 12582912, 126);

        } else {
            $composer.skipGroup();
        }
        aq1 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new f8($changed, (byte) 26);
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
        if (!((Boolean) vm.restorePending.getValue()).booleanValue()) {
            return;
        }
        vm.restorePending.setValue(Boolean.FALSE);
        vm.setError(false);
        vm.setLoading(true);
        try {
            if (!session.isOpen()) {
                context.getClass();
                GeckoRuntime geckoRuntime = GeckoRuntimeProvider.runtime;
                if (geckoRuntime == null) {
                    Context applicationContext = context.getApplicationContext();
                    GeckoRuntimeSettings build = new GeckoRuntimeSettings.Builder().javaScriptEnabled(true).allowInsecureConnections(0).remoteDebuggingEnabled(false).consoleOutput(false).build();
                    geckoRuntime = GeckoRuntime.create(applicationContext, build);
                    GeckoRuntimeProvider.runtime = geckoRuntime;
                    geckoRuntime.getClass();
                }
                session.open(geckoRuntime);
            }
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


        yh0 fileInfo = bv0.r(webResponse);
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
        if (lengthValue != null) {
            Long parsed = t42.S(lengthValue);
            if (parsed != null && parsed.longValue() > 0) {
                totalSize = parsed;
            }
        }

        long downloadId = vm.nextDownloadId;
        vm.nextDownloadId = downloadId + 1L;
        vm.downloads.add(0, new DownloadEntry(downloadId, fileInfo.a, fileInfo.b, totalSize, 0L, null, false));


        CoroutineLaunch.launch(hm2.u(vm), null, new uh0(vm, downloadId, blobUri, context, webResponse, null), 3);


    }

}
