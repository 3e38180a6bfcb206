/*
 * Hosts a composition and the services it needs. getViewModelStore reuses the store kept across a
 * configuration change, or makes a new one. setContent builds a vertical root, provides this
 * activity as context and lifecycle owner, and composes into it. Launchers and back callbacks
 * register here while remembered, and results and back presses are routed to them; lifecycle
 * events are recorded and forwarded to observers.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The host activity: a view-model store kept across configuration changes, a lifecycle owner, and the home of a
 * composition (setContent) with its activity-result launchers and back handlers.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    private UiComposer composition;
    final ArrayList<ActivityLauncher> launchers = new ArrayList<>();
    final ArrayList<BackCallback> backCallbacks = new ArrayList<>();
    private final ArrayList<ObjectFunction> observers = new ArrayList<>();
    private String state;
    /**
     * Counter behind register; codes start at 1, so they never match the -1 of an unregistered
     * launcher.
     */
    private int requestCodes;
    private ViewModelStore store;

    public ViewModelStore getViewModelStore() {
        if (store == null) {
            // The store returned by onRetainNonConfigurationInstance survives a rotation, so view
            // models outlive the recreated activity.
            Object kept = getLastNonConfigurationInstance();
            store = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore((byte) 0);
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    /** Composes content under a new content view (a column); the composition lives until the activity is destroyed. */
    public void setContent(TwoArgFunction content) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        LocalValuesMap locals = new LocalValuesMap();
        locals.put(LocalContext.KEY, this);
        locals.put(LocalLifecycleOwner.KEY, this);
        composition = new UiComposer(root, locals, content);
        composition.compose();
    }

    int register(ActivityLauncher launcher) {
        launchers.add(launcher);
        return ++requestCodes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Iterates a copy, so a callback that adds or removes launchers cannot break the loop.
        // Only the first launcher whose code matches receives the result.
        for (ActivityLauncher launcher : new ArrayList<>(launchers)) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.invoke(new ActivityResultContract.Result(resultCode, data));
                return;
            }
        }
        // A code that no launcher owns goes to the platform default.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Runs the latest enabled back handler, or the default back. */
    @Override
    public void onBackPressed() {
        // Searches from the newest callback down, so the most recently remembered enabled handler
        // wins and disabled ones are passed over.
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void addObserver(ObjectFunction observer) {
        observers.add(observer);
        // A late observer is caught up: it gets ON_START if the activity is started, resumed or
        // paused, and also ON_RESUME if it is resumed.
        if (ON_START.equals(state) || ON_RESUME.equals(state) || ON_PAUSE.equals(state)) {
            observer.invoke(ON_START);
        }
        if (ON_RESUME.equals(state)) {
            observer.invoke(ON_RESUME);
        }
    }

    @Override
    public void removeObserver(ObjectFunction observer) {
        observers.remove(observer);
    }

    private void dispatch(String event) {
        // state is set before observers run, so an observer added during this dispatch is caught
        // up to this event.
        state = event;
        for (ObjectFunction observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatch(ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatch(ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop dispatch before calling super, while start and resume dispatch after it.
        dispatch(ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        dispatch(ON_STOP);
        super.onStop();
    }

    /** Tears the composition down; when finishing, closes the store's closeable view models. */
    @Override
    protected void onDestroy() {
        // Observers hear ON_DESTROY before the composition is disposed.
        dispatch(ON_DESTROY);
        if (composition != null) {
            composition.dispose();
        }
        // On a configuration change the store is kept for the new activity, so view models are
        // closed only when the activity is finishing.
        if (isFinishing() && store != null) {
            for (Object model : store.map.values()) {
                if (model instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) model).close();
                    } catch (Exception e) {
                        // Checked exceptions from close are rethrown wrapped in a
                        // RuntimeException.
                        throw new RuntimeException(e);
                    }
                }
            }
            // Clearing the map removes the closed models from the store.
            store.map.clear();
        }
        super.onDestroy();
    }
}
