package unnamed;

/** Holder: the default view-model factory and extras, and modifiers (fill max size, system-bar padding). */
public final class ScreenDefaults {
    public static final UiModifier FILL_MAX_SIZE = new FillModifier(true, true);
    public static final UiModifier SYSTEM_BARS_PADDING = new UiModifier(false, false, 0f, true);

    public static ViewModelFactory defaultFactory(ComponentActivity activity) {
        return new ViewModelFactory(activity.getApplication());
    }

    public static CreationExtras defaultExtras(ComponentActivity activity) {
        return new CreationExtras();
    }
}
