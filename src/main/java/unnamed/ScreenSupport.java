package unnamed;

/** Holder: the view model's coroutine scope and composable lambdas. */
public final class ScreenSupport {
    public static WorkScope viewModelScope(BrowserViewModel vm) {
        return vm.scope;
    }

    public static TwoArgFunction composableLambda(int key, Object block, UiComposer composer) {
        return (TwoArgFunction) block;
    }
}
