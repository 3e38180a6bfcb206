package unnamed;

/** Shared support statics of the UI code. */
public final class UiSupport {
    /** Labels of the update screen's buttons: "get the update" and "later". */
    public static final Object updateButtonContent = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc";
    public static final Object secondaryButtonContent = "\u0628\u0639\u062f\u0627\u064b";

    private UiSupport() {
    }

    /** A size or index must not be negative. */
    public static int validate(int value) {
        if (value < 0) throw new IllegalArgumentException("negative value: " + value);
        return value;
    }

    /** An effect keyed on the update state: runs the callback whenever the state changes. */
    public static void observeState(UpdateState state, NoArgFunction callback, UiComposer composer, int changed) {
        DisposableEffect.remember(state, null, new ObjectFunction() {
            @Override
            public Object invoke(Object ignored) {
                callback.invoke();
                return null;
            }
        }, composer);
    }
}
