package unnamed;

/** Holder: the default view-model factory and extras, and modifiers (then, fill max size, system-bar padding). */
public final class f03 {
    public static final UiModifier t = new FillModifier(true, true);
    public static final UiModifier u = new UiModifier(false, false, 0f, true);

    public static uh2 B(sr activity) {
        return new uh2(activity.getApplication());
    }

    public static ew A(sr activity) {
        return new ew();
    }

    public static UiModifier W(UiModifier first, UiModifier second) {
        return first.then(second);
    }
}
