package unnamed;

/** Shared support statics of the UI code. */
public final class UiSupport {
    private UiSupport() {
    }
}
