package unnamed;

/** Holder: the view model's coroutine scope and composable lambdas. */
public final class hm2 {
    public static WorkScope u(BrowserViewModel vm) {
        return vm.scope;
    }

    public static TwoArgFunction J(int key, Object block, UiComposer composer) {
        return (TwoArgFunction) block;
    }
}
